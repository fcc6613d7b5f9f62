package com.veldavan.face.api;

/**
 * Answers from a capture page back to the face SDK.
 */
public interface IDTFragmentCallBack {

    /** The button the user pressed in a message box. */
    interface MessageBoxCallBack {
        /**
         * onCancel is the cancel button's answer, and onOK is the confirm button's.
         */
        void onCancel();

        void onOK();
    }
}
