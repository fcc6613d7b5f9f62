/*
 * Declares member injection for OrderDetailActivity, used by OrderDetailActivityBase.
 */
package app.ui;

import com.android.app.view.contract.OrderDetailActivity;

public interface OrderDetailInjector {
    void inject(OrderDetailActivity orderDetailActivity);
}
