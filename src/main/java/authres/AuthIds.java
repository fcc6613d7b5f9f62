/*
 * Gives the biometric page's six icons as drawable ids from the app's R class, so the screens that
 * draw them share one place.
 */
package authres;

import com.velledor.terminal.R;

/** The biometric page's icons. */
public final class AuthIds {
    public static final int icon = R.drawable.bio_auth_icon;
    public static final int back = R.drawable.bio_auth_back;
    public static final int close = R.drawable.bio_auth_close;
    public static final int link = R.drawable.bio_auth_link;
    public static final int checkbox = R.drawable.bio_auth_checkbox;
    public static final int checkboxChecked = R.drawable.bio_auth_checkbox_checked;

    private AuthIds() {
    }
}
