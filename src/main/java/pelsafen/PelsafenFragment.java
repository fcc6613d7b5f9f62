/*
 * Drives the face-scan screen: it inflates one layout once, keeps the root view and looks up each
 * widget by id on demand, so every helper returns null until onCreateView has run and callers
 * check for that. The host reaches it through the IDTFragment interface. Camera and verify events
 * toggle the main page, progress ring and loading page. onCameraSizeChanged sizes the scan frame,
 * hole view, tips and ring from the camera aspect ratio, and timer and tips events update the ring
 * and text. Close clicks and message-box answers go back through callbacks the host sets
 * beforehand, while texts, colours and close-button placement may be overridden through the
 * ToygerConfigHolder listener and ToygerTextConfig.
 */
package pelsafen;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTFragmentCallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.ui.overlay.CommAlertOverlay;
import com.veldavan.face.ui.widget.CircleHoleView;
import com.veldavan.face.ui.widget.RoundProgressBar;
import com.veldavan.face.verify.R;

import config.ToygerConfigHolder;
import face.log.LogLevel;
import face.log.LogManager;
import style.ToygerTextConfig;

/**
 * @doc 刷脸界面
 */
public class PelsafenFragment extends Fragment implements IDTFragment {

    /**
     * Inflated once and kept when the fragment's view is re-created; stays null if inflation
     * failed.
     */
    public View mRootView = null;
    public IDTFragment.ICloseCallBack mCloseCallBack = null;
    public IDTFragment.IDTCallBack mDTCallBack = null;
    /**
     * Share of the available size given to the scan frame; read by onLandUIInit and onPortUIInit
     * at each size change, so a subclass can change it in initView.
     */
    public double cameraSurfaceViewRate = 0.66f;

    /**
     * Looks up views in the kept root rather than the fragment's own view; returns null before
     * inflation or after a failed one, which is why every getter below may yield null.
     */
    public <T extends View> T findViewById(int id) {
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    /**
     * 设置关闭
     */
    @Override
    public void setCloseCallBack(IDTFragment.ICloseCallBack callBack) {
        mCloseCallBack = callBack;
    }

    @Override
    public void setDTCallBack(IDTFragment.IDTCallBack callBack) {
        mDTCallBack = callBack;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }


    /**
     * 获取布局id
     */
    public int getLayoutID() {
        return R.layout.dtf_activity_pelsafen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only the first time; later calls hand back the same tree so widget state
        // survives.
        if (mRootView == null) {
            try {
                mRootView = inflater.inflate(getLayoutID(), container, false);
            } catch (Throwable e) {
                LogManager.getInstance().log(LogLevel.LOG_INFO, "PelsafenActivityInit", "msg", Log.getStackTraceString(e));
            }
            initView();
        } else {
            // 复用已有布局前先从旧父布局移除
            ViewParent parent = mRootView.getParent();
            // A view can have only one parent and adding one that still has a parent throws
            // IllegalStateException, so it is detached from the old container first.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    /**
     * 初始化View
     */
    public void initView() {

        // A configured tips text is shown at a fixed small size, and because onFaceTipsUpdateFace
        // skips the tips view while this text is set, it stays for the whole scan.
        if (!TextUtils.isEmpty(ToygerTextConfig.tipsText)) {
            TextView messageView = getLivenessMessageView();
            if (messageView != null) {
                // getDimension returns pixels, and they are applied as pixels here.
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dtf_comm_normal_small2_font_size));
                messageView.setText(ToygerTextConfig.tipsText);
            }
        }
        // Starts with the ring stopped and its progress at zero.
        stopFaceScanProcess(true);
        initClose();
    }

    /**
     * 初始化页面关闭按钮
     */
    public void initClose() {
        //关闭按钮
        View pelsafen_close_btn = getCloseView();
        // Any exception from the listener or the cast below is caught and ignored, leaving the
        // layout's default position and icon; the click listener is still attached afterwards.
        try {
            IDTUIListener uiListener = ToygerConfigHolder.instance.uiListener;
            if (uiListener != null) {
                // The button keeps its layout position unless the listener reports the close image
                // is not on the left, then its gravity becomes right; the cast assumes a
                // FrameLayout parent.
                if (pelsafen_close_btn != null && !uiListener.onIsPageScanCloseImageLeft()) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pelsafen_close_btn.getLayoutParams();
                    layoutParams.gravity = Gravity.RIGHT;
                    pelsafen_close_btn.setLayoutParams(layoutParams);
                }
                View close_pelsafen_icon_image = findViewById(R.id.close_pelsafen_icon);
                int iconResID = uiListener.onPageScanCloseImage();
                // A non-positive id keeps the default icon; an ImageView gets the image as its
                // source, any other view as its background.
                if (close_pelsafen_icon_image != null && iconResID > 0) {
                    if (close_pelsafen_icon_image instanceof ImageView) {
                        ((ImageView) close_pelsafen_icon_image).setImageResource(iconResID);
                    } else {
                        close_pelsafen_icon_image.setBackgroundResource(iconResID);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (pelsafen_close_btn != null) {
            closeBtnClickListener(pelsafen_close_btn);
        }
    }

    public View getCloseView() {
        //关闭按钮
        View pelsafen_close_btn = findViewById(R.id.close_pelsafen_btn);
        return pelsafen_close_btn;
    }

    public CommAlertOverlay getAlertMessageView() {
        return findViewById(R.id.message_box_overlay);
    }


    public TextView getFaceMessageView() {
        return findViewById(R.id.messageCode);
    }

    private void closeBtnClickListener(View pelsafen_close_btn) {
        pelsafen_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing if the host never set a close callback.
                if (mCloseCallBack != null) {
                    mCloseCallBack.onClose();
                }
            }
        });
    }

    public TextView getLivenessMessageView() {

        return findViewById(R.id.face_common_tips);
    }

    @Override
    public boolean hasShowMessageBox() {
        // The box counts as shown only while VISIBLE; GONE and INVISIBLE both count as hidden.
        View util = getAlertMessageView();
        if (util != null && util.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void hideMessageBox() {
        FrameLayout form = getAlertMessageView();
        if (form != null && form.getVisibility() == View.VISIBLE) {
            form.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String msg, String okMsg, String noMsg, IDTFragmentCallBack.MessageBoxCallBack callBack) {
        // Returns false when the layout has no overlay, so the caller knows no box appeared.
        CommAlertOverlay overlay = getAlertMessageView();
        if (overlay != null) {
            IDTUIListener uiListener = ToygerConfigHolder.instance.uiListener;
            // Each text goes through its listener hook; a non-empty result replaces it and
            // isSetText tells the overlay the text came from the listener, while empty inputs skip
            // the hook.
            if (!TextUtils.isEmpty(title)) {
                boolean isSetText = false;
                if (uiListener != null) {
                    String text = uiListener.onAlertTitle(title);
                    if (!TextUtils.isEmpty(text)) {
                        title = text;
                        isSetText = true;
                    }
                }
                overlay.setTitleText(title, isSetText);
            }
            if (!TextUtils.isEmpty(msg)) {
                boolean isSetText = false;
                if (uiListener != null) {
                    String text = uiListener.onAlertMessage(msg);
                    if (!TextUtils.isEmpty(text)) {
                        msg = text;
                        isSetText = true;
                    }
                }
                overlay.setMessageText(msg, isSetText);
            } else {
                // Unlike the title, an empty message is still passed on, with the flag false.
                overlay.setMessageText(msg, false);
            }
            // A cancel text selects the two-button type; without one the other type is set and no
            // cancel text is given.
            if (!TextUtils.isEmpty(noMsg)) {
                overlay.setButtonType(true);
                boolean isSetText = false;
                if (uiListener != null) {
                    String text = uiListener.onAlertCancelButton(noMsg);
                    if (!TextUtils.isEmpty(text)) {
                        noMsg = text;
                        isSetText = true;
                    }
                }
                overlay.setCancelText(noMsg, isSetText);

            } else {
                overlay.setButtonType(false);
            }
            // The confirm text is set only when one is given.
            if (!TextUtils.isEmpty(okMsg)) {
                boolean isSetText = false;
                if (uiListener != null) {
                    String text = uiListener.onAlertOKButton(okMsg);
                    if (!TextUtils.isEmpty(text)) {
                        okMsg = text;
                        isSetText = true;
                    }
                }
                overlay.setConfirmText(okMsg, isSetText);

            }
            overlay.setVisibility(View.VISIBLE);

            // The listener is replaced on every call, so only the latest callback receives
            // answers; onConfirm maps to onOK.
            overlay.setCommAlertOverlayListener(new CommAlertOverlay.CommAlertOverlayListener() {
                @Override
                public void onCancel() {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                }

                @Override
                public void onConfirm() {
                    if (callBack != null) {
                        callBack.onOK();
                    }
                }
            });
            return true;
        }
        return false;
    }

    public RoundProgressBar getFaceProgressView() {
        return findViewById(R.id.scan_progress);
    }

    @Override
    public FrameLayout getCameraContainer() {
        return findViewById(R.id.pelsafen_camera_container);
    }

    @Override
    public FrameLayout getPhotinusContainer() {
        return findViewById(R.id.pelsafen_photinus_container);
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, not necessarily visible.
        return isAdded();
    }

    //----------------------------------------
    //设备状态监听
    @Override
    public void onCameraPreviewBegin() {
        // Main page and close button are shown once preview begins.
        LinearLayout cameraLayout = findViewById(R.id.pelsafen_main_page);
        if (cameraLayout != null) {
            cameraLayout.setVisibility(View.VISIBLE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotinusBegin() {
        //摄像的时候隐藏提示
        TextView textView = getFaceMessageView();
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCameraPreviewEnd() {
        stopFaceScanProcess(true);
    }

    @Override
    public void onPhotinusEnd() {
    }

    @Override
    public void onCameraSizeChanged(double width, double height) {
        // Landscape sizing is driven by the height, every other orientation by the width.
        if (getResources() != null && getResources().getConfiguration() != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onLandUIInit(width, height);
        } else {
            onPortUIInit(width, height);
        }
    }

    public void onLandUIInit(double cameraWidth, double cameraHeight) {
        View screen_main_frame = findViewById(R.id.screen_main_frame);
        if (screen_main_frame != null) {
            int parentHeight = screen_main_frame.getHeight();
            double offsetHeight = getResources().getDimension(R.dimen.margin_size_60);
            FrameLayout toger_main_scan_frame = findViewById(R.id.toger_main_scan_frame);
            ViewGroup.LayoutParams layoutParams = toger_main_scan_frame.getLayoutParams();
            // Height is the parent height minus a fixed margin, times the rate, and width keeps
            // the camera ratio: parent 1080 px, a 60 px margin and rate 0.66 give (int)(1020 ×
            // 0.66) = 673, and a 640×480 camera gives width 673 / 480 × 640 ≈ 897.
            layoutParams.height = (int) ((parentHeight - offsetHeight) * this.cameraSurfaceViewRate);
            layoutParams.width = (int) ((double) layoutParams.height / (cameraHeight * 1.0f) * cameraWidth);
            toger_main_scan_frame.setLayoutParams(layoutParams);
            //--------自定义圆形识别区域
            CircleHoleView holeView = findViewById(R.id.pelsafen_face_circle_hole_view);
            if (holeView != null) {
                ViewGroup.LayoutParams hollayoutParams = holeView.getLayoutParams();
                hollayoutParams.width = layoutParams.width;
                hollayoutParams.height = layoutParams.height;
                holeView.setLayoutParams(hollayoutParams);
                // The circular hole's diameter equals the frame height.
                holeView.holeHeight = holeView.holeWidth = layoutParams.height;
                holeView.invalidate();
            }
            //--------自定义圆形识别区域
            TextView textView = getFaceMessageView();
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams1 = textView.getLayoutParams();
                // Tips width and ring size follow the same height so they line up with the circle.
                layoutParams1.width = layoutParams.height;
                textView.setLayoutParams(layoutParams1);
            }
            View faceProgressBar = getFaceProgressView();
            if (faceProgressBar != null) {
                ViewGroup.LayoutParams layoutParams2 = faceProgressBar.getLayoutParams();
                layoutParams2.height = layoutParams2.width = layoutParams.height;
                faceProgressBar.setLayoutParams(layoutParams2);
            }
        }
    }

    public void onPortUIInit(double cameraWidth, double cameraHeight) {
        View screen_main_frame = findViewById(R.id.screen_main_frame);
        if (screen_main_frame != null) {
            float parentWidth = screen_main_frame.getWidth();
            float parentHeight = screen_main_frame.getHeight();
            // Screens whose height-to-width ratio is under 1.8 get a narrower width of height /
            // 1.8: 1080×1920 gives 1920 / 1080 ≈ 1.78, so the width becomes (int)(1920 / 1.8) =
            // 1066.
            if (parentHeight / parentWidth < 1.8F) {
                parentWidth = (int) (parentHeight / 1.8F);
            }
            FrameLayout toger_main_scan_frame = findViewById(R.id.toger_main_scan_frame);
            ViewGroup.LayoutParams layoutParams = toger_main_scan_frame.getLayoutParams();
            // Frame width is that width times the rate and height keeps the camera ratio: with
            // rate 0.66, (int)(1066 × 0.66) = 703, and a 640×480 camera gives 703 / 640 × 480 ≈
            // 527.
            layoutParams.width = (int) (parentWidth * this.cameraSurfaceViewRate);
            layoutParams.height = (int) ((double) layoutParams.width / (cameraWidth * 1.0f) * cameraHeight);
            toger_main_scan_frame.setLayoutParams(layoutParams);
            //--------自定义圆形识别区域
            CircleHoleView holeView = findViewById(R.id.pelsafen_face_circle_hole_view);
            if (holeView != null) {
                ViewGroup.LayoutParams hollayoutParams = holeView.getLayoutParams();
                hollayoutParams.width = layoutParams.width;
                hollayoutParams.height = layoutParams.height;
                holeView.setLayoutParams(hollayoutParams);
                // In portrait the hole diameter, ring size and tips width all follow the frame
                // width.
                holeView.holeHeight = holeView.holeWidth = layoutParams.width;
                holeView.invalidate();
            }
            //--------自定义圆形识别区域

            View faceProgressBar = getFaceProgressView();
            if (faceProgressBar != null) {
                ViewGroup.LayoutParams layoutParams1 = faceProgressBar.getLayoutParams();
                layoutParams1.width = layoutParams.width;
                layoutParams1.height = layoutParams.width;
                faceProgressBar.setLayoutParams(layoutParams1);
            }

            TextView textView = getFaceMessageView();
            if (textView != null) {
                ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
                layoutParams2.width = layoutParams.width;
                textView.setLayoutParams(layoutParams2);
            }
        }
    }

    //----------------------------------------
    //logic设备状态监听
    @Override
    public void onVerifyBegin() {
        showFaceProcessView(false);
        // Shows the loading page and disables close until onVerifyEnd calls stopFaceUploadProcess.
        startFaceUploadProcess();
    }

    @Override
    public void onVerifyEnd() {
        // Undoes onVerifyBegin: the ring is reset, the loading page hidden and close re-enabled.
        stopFaceScanProcess(true);
        showFaceProcessView(false);
        stopFaceUploadProcess();
    }

    public void showFaceProcessView(boolean isShow) {
        View progressView = getFaceProgressView();
        if (progressView != null) {
            if (!isShow) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                progressView.setVisibility(View.GONE);
            }
        }
    }

    public void startFaceUploadProcess() {
        LinearLayout loadingView = findViewById(R.id.pelsafen_face_eye_loading_page);
        if (loadingView != null) {
            // A repeated call returns early while the page is already visible; if the layout lacks
            // the page, close is still disabled.
            if (loadingView.getVisibility() == View.VISIBLE) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setEnabled(false);
        }
    }

    public void stopFaceScanProcess(boolean immediate) {
        RoundProgressBar roundProgressBar = getFaceProgressView();
        if (roundProgressBar != null) {
            roundProgressBar.stop();
            // The ring is stopped in both cases; only an immediate stop also sets its progress to
            // zero.
            if (immediate) {
                roundProgressBar.setProgress(0);
            }
        }
    }

    public void stopFaceUploadProcess() {
        LinearLayout loadingView = findViewById(R.id.pelsafen_face_eye_loading_page);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        View closeView = getCloseView();
        if (closeView != null) {
            // Re-enabled unconditionally, even if startFaceUploadProcess never ran.
            closeView.setEnabled(true);
        }
    }

    //------------------------------------
    //Logic状态监听
    @Override
    public void onFaceTipsUpdateFace(String tips, String textTips) {
        TextView messageView = getFaceMessageView();
        // Empty texts leave the current text unchanged; textTips feeds the message view and tips
        // the tips view.
        if (messageView != null && !TextUtils.isEmpty(textTips)) {
            messageView.setText(textTips);
        }
        TextView tipMessageView = getLivenessMessageView();
        // The tips view is left alone while a configured tipsText is set, as initView placed it.
        if (tipMessageView != null && !TextUtils.isEmpty(tips) && TextUtils.isEmpty(ToygerTextConfig.tipsText)) {
            tipMessageView.setText(tips);
        }
    }

    @Override
    public void onPhotinusColorUpdate(int value) {
        CircleHoleView holeView = findViewById(R.id.pelsafen_face_circle_hole_view);
        if (holeView != null) {
            // The colour value is handed to the hole view as received.
            holeView.updateColor(value);
        }
    }

    @Override
    public void onTimeChanged(int currentSat, int sat) {
        RoundProgressBar roundProgressBar = getFaceProgressView();
        if (roundProgressBar != null) {
            // The configured colour must be a string Color.parseColor accepts, else it throws
            // IllegalArgumentException; it is re-applied on every tick.
            if (ToygerTextConfig.progressColor != null) {
                roundProgressBar.setGradientColor(Color.parseColor(ToygerTextConfig.progressColor));
            }
            // The ring fills as currentSat falls: sat 20 and currentSat 5 give progress 15 of max
            // 20, and currentSat 0 fills it.
            roundProgressBar.setMax(sat);
            roundProgressBar.setProgress(sat - currentSat);
        }
    }

    @Override
    public void onRetry(int remaining) {
        RoundProgressBar roundProgressBar = getFaceProgressView();
        if (roundProgressBar != null) {
            if (ToygerTextConfig.progressColor != null) {
                roundProgressBar.setGradientColor(Color.parseColor(ToygerTextConfig.progressColor));
            }
            // A retry empties the ring but keeps the max from the last onTimeChanged.
            roundProgressBar.setProgress(0);
        }
    }
}
