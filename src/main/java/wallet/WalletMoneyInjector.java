/*
 * Lets the wallet balance base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.WalletMoneyActivity;

public interface WalletMoneyInjector {
    void inject(WalletMoneyActivity walletMoneyActivity);
}
