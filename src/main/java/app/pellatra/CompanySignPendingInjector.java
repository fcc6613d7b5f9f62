/*
 * Contract the Hilt component fulfils to inject a CompanySignPendingActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySignPendingActivity;

public interface CompanySignPendingInjector {
  void inject(CompanySignPendingActivity companySignPendingActivity);
}
