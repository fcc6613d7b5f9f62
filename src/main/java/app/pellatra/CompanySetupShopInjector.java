/*
 * Contract the Hilt component fulfils to inject a CompanySetupShopActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySetupShopActivity;

public interface CompanySetupShopInjector {
  void inject(CompanySetupShopActivity companySetupShopActivity);
}
