/*
 * Lets the bill base inject fields through its component.
 */
package wallet;

import com.android.app.view.wallet.BillActivity;

public interface BillInjector {
    void inject(BillActivity billActivity);
}
