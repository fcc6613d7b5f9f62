/*
 * Lets the set pay password base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.SetPayPwdActivity;

public interface SetPayPwdInjector {
    void inject(SetPayPwdActivity setPayPwdActivity);
}
