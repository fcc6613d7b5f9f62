/*
 * Names the biometric page's nine string resources by their use; each is the id of a string in the
 * app's R class.
 */
package authres;

import com.velledor.terminal.R;

/** The biometric page's texts. */
public final class AuthStrings {
    public static final int title = R.string.bio_auth_title;
    public static final int subtitle = R.string.bio_auth_subtitle;
    public static final int cancel = R.string.bio_auth_cancel;
    public static final int confirm = R.string.bio_auth_confirm;
    public static final int error = R.string.bio_auth_error;
    public static final int hint = R.string.bio_auth_hint;
    public static final int footer = R.string.bio_auth_footer;
    public static final int forgetPassword = R.string.bio_auth_forget_password;
    public static final int success = R.string.bio_auth_success;

    /**
     * Private, so no instance can be made outside the class.
     */
    private AuthStrings() {
    }
}
