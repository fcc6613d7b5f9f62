/*
 * Lets the bank selection base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.SelectBankActivity;

public interface SelectBankInjector {
    void inject(SelectBankActivity selectBankActivity);
}
