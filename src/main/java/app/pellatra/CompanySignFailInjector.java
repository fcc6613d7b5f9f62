/*
 * Contract the Hilt component fulfils to inject a CompanySignFailActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySignFailActivity;

public interface CompanySignFailInjector {
  void inject(CompanySignFailActivity companySignFailActivity);
}
