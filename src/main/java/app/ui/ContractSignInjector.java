/*
 * Declares the injection method that takes a ContractSignActivity.
 */
package app.ui;

import com.android.app.view.contract.ContractSignActivity;

public interface ContractSignInjector {
  void inject(ContractSignActivity contractSignActivity);
}
