/*
 * Declares an injection method that takes an OrderListFragment.
 */
package app.ui;

public interface DialogInjector {
  void inject(OrderListFragment orderListFragment);
}
