/*
 * Lets the recharge base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.RechargeActivity;

public interface RechargeInjector {
    void inject(RechargeActivity rechargeActivity);
}
