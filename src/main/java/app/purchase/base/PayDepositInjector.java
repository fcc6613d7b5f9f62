/*
 * Injection entry point that the generated component must implement to fill a PayDepositActivity.
 */
package app.purchase.base;

import com.android.app.view.purchase.PayDepositActivity;

public interface PayDepositInjector {
    public void injectPayDeposit(PayDepositActivity activity);
}
