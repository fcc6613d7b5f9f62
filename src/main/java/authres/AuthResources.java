/*
 * Holds the biometric page's drawable ids and, from description on, two string ids, all taken from
 * the app's R class.
 */
package authres;

import com.velledor.terminal.R;

/** The biometric page's backgrounds, art and texts. */
public final class AuthResources {
    public static final int background = R.drawable.bio_auth_background;
    public static final int logo = R.drawable.bio_auth_logo;
    public static final int box = R.drawable.bio_auth_box;
    public static final int hint = R.drawable.bio_auth_hint;
    public static final int loginButton = R.drawable.bio_auth_login_button;
    public static final int button = R.drawable.bio_auth_button;
    public static final int dialog = R.drawable.bio_auth_dialog;
    public static final int description = R.string.bio_auth_description;
    public static final int errorText = R.string.bio_auth_error_text;

    /**
     * Private, so no holder object is ever built; only the constants are used.
     */
    private AuthResources() {
    }
}
