/*
 * Declares the injection method that takes a ConfirmCarActivity.
 */
package app.ui;

import com.android.app.view.contract.ConfirmCarActivity;

public interface ConfirmCarInjector {
  void inject(ConfirmCarActivity confirmCarActivity);
}
