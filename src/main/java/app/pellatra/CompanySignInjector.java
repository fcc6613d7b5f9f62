/*
 * Contract the Hilt component fulfils to inject a CompanySignActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySignActivity;

public interface CompanySignInjector {
  void inject(CompanySignActivity companySignActivity);
}
