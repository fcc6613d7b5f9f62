/*
 * Contract the Hilt component fulfils to inject a PersonalSetupShopActivity.
 */
package app.pellatra;

import com.android.app.view.sign2.PersonalSetupShopActivity;

public interface PersonalSetupShopInjector {
  void inject(PersonalSetupShopActivity personalSetupShopActivity);
}
