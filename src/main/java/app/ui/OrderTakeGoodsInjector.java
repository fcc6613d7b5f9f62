/*
 * Declares a member-injection method for OrderTakeGoodsActivity instances.
 */
package app.ui;

import com.android.app.view.contract.OrderTakeGoodsActivity;

public interface OrderTakeGoodsInjector {
    void inject(OrderTakeGoodsActivity orderTakeGoodsActivity);
}
