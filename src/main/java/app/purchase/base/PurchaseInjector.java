/*
 * Injection entry point that the generated component must implement to fill a PurchaseActivity.
 */
package app.purchase.base;

import com.android.app.view.purchase.PurchaseActivity;

public interface PurchaseInjector {
    public void injectPurchase(PurchaseActivity activity);
}
