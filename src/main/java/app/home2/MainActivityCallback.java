/*
 * Keeps a reference to the main activity, set once, as an unread-count listener.
 */
package app.home2;

import com.android.app.view.home.MainActivity;

public final class MainActivityCallback implements io.rong.imlib.UnreadCountListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
