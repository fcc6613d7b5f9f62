/*
 * Signals that an operation has completed, without passing a value.
 */
package app.rong.callback;

public interface OnCompleteListener {
    void onDone();
}
