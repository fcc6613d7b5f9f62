/*
 * Receives a single long value.
 */
package app.rong.callback;

public interface OnLongValueListener {
    void onValue(long l);
}
