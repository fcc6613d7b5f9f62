/*
 * Interface the activity's component is cast to so it can inject a LoginActivity.
 */
package app.view.login;

import com.android.app.view.login.LoginActivity;

public interface LoginEntryPoint {

    public void injectLoginActivity(LoginActivity activity);
}
