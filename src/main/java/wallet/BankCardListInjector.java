package wallet;

import com.android.app.view.wallet.BankCardListActivity;

/**
 * Injects dependencies into BankCardListActivity and is called from its base class.
 */
public interface BankCardListInjector {
    void inject(BankCardListActivity bankCardListActivity);
}
