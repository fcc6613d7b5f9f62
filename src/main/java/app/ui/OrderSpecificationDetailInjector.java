/*
 * Injection contract used by BaseOrderSpecificationDetailActivity for its subclass instances.
 */
package app.ui;

import com.android.app.view.contract.OrderSpecificationDetailActivity;

public interface OrderSpecificationDetailInjector {
  void inject(OrderSpecificationDetailActivity orderSpecificationDetailActivity);
}
