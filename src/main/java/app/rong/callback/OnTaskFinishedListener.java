/*
 * Signals that a task has finished, with no result.
 */
package app.rong.callback;

public interface OnTaskFinishedListener {
    void onFinished();
}
