/*
 * Receives a text result, or a long code with text.
 */
package app.rong.callback;

public interface OnTextResultListener {
    void onText(String text);
    void onLongText(long code, String text);
}
