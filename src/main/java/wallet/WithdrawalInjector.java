/*
 * Lets the withdrawal base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.WithdrawalActivity;

public interface WithdrawalInjector {
    void inject(WithdrawalActivity withdrawalActivity);
}
