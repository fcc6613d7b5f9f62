/*
 * Interface the activity's component is cast to so it can inject a BindPhoneActivity.
 */
package app.view.login;

import com.android.app.view.login.BindPhoneActivity;

public interface BindPhoneEntryPoint {

    public void injectBindPhone(BindPhoneActivity activity);
}
