/*
 * Lets the forgotten pay password base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.ForgetPayPwdActivity;

public interface ForgetPayPwdInjector {
    void inject(ForgetPayPwdActivity forgetPayPwdActivity);
}
