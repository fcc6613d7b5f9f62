/*
 * Injection entry point that the generated component must implement to fill a
 * PurchaseSuccessActivity.
 */
package app.purchase.base;

import com.android.app.view.purchase.PurchaseSuccessActivity;

public interface PurchaseSuccessInjector {
    public void injectPurchaseSuccess(PurchaseSuccessActivity activity);
}
