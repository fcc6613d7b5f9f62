/*
 * Contract the Hilt component fulfils to inject a CompanySetupWalletActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySetupWalletActivity;

public interface CompanySetupWalletInjector {
  void inject(CompanySetupWalletActivity companySetupWalletActivity);
}
