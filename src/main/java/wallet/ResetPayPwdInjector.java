/*
 * Lets the reset pay password base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.ResetPayPwdActivity;

public interface ResetPayPwdInjector {
    void inject(ResetPayPwdActivity resetPayPwdActivity);
}
