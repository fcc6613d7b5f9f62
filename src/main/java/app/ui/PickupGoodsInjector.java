/*
 * Declares a member-injection method for PickupGoodsActivity instances.
 */
package app.ui;

import com.android.app.view.contract.PickupGoodsActivity;

public interface PickupGoodsInjector {
    void inject(PickupGoodsActivity pickupGoodsActivity);
}
