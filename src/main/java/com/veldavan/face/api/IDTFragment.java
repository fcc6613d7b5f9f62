package com.veldavan.face.api;

import android.widget.FrameLayout;

/**
 * A face capture page as the face SDK drives it: the SDK hands it the camera and the scan's
 * progress and tips, and the page reports its close button and audio switch back.
 */
public interface IDTFragment {

    /**
     * Hooks the page calls when its close button is pressed or the audio is switched.
     */
    void setCloseCallBack(ICloseCallBack callBack);

    void setDTCallBack(IDTCallBack callBack);

    /** True when the page consumed the back press. */
    boolean onBackPressed();

    /**
     * Whether a message box is showing now; hideMessageBox closes it.
     */
    boolean hasShowMessageBox();

    void hideMessageBox();

    /** Shows a message box; false when the page has none. */
    boolean onMessageBoxShow(String title, String msg, String okMsg, String noMsg, IDTFragmentCallBack.MessageBoxCallBack callBack);

    FrameLayout getCameraContainer();

    FrameLayout getPhotinusContainer();

    boolean isActive();

    void onCameraPreviewBegin();

    void onPhotinusBegin();

    void onCameraPreviewEnd();

    void onPhotinusEnd();

    void onCameraSizeChanged(double width, double height);

    void onVerifyBegin();

    void onVerifyEnd();

    void onFaceTipsUpdateFace(String tips, String textTips);

    void onPhotinusColorUpdate(int value);

    void onTimeChanged(int currentSat, int sat);

    /**
     * remaining is the number of tries left.
     */
    void onRetry(int remaining);

    interface ICloseCallBack {
        void onClose();
    }

    interface IDTCallBack {
        void onElderAudioSwitch(boolean audioOn);
    }
}
