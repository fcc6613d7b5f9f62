/*
 * Lets the bill detail base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.BillDetailActivity;

public interface BillDetailInjector {
    void inject(BillDetailActivity billDetailActivity);
}
