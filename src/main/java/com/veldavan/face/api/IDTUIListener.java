package com.veldavan.face.api;

/**
 * The integrating app's say over the capture page: where the close button sits, its icon, and
 * replacement texts for a message box (an empty answer keeps the SDK's own text).
 */
public interface IDTUIListener {
    /**
     * True puts the close button at the page's left.
     */
    boolean onIsPageScanCloseImageLeft();

    /** A drawable id for the close icon; 0 or less keeps the default. */
    int onPageScanCloseImage();

    /**
     * Each alert hook gets the SDK's text and returns the text to show.
     */
    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertCancelButton(String cancel);

    String onAlertOKButton(String ok);
}
