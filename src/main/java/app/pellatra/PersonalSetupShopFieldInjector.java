/*
 * Writes a CityUtil into a PersonalSetupShopActivity's mCityUtil field, overwriting whatever value
 * that field held before.
 */
package app.pellatra;

import com.android.app.view.sign2.PersonalSetupShopActivity;

import app.util.CityUtil;

public final class PersonalSetupShopFieldInjector {
  public static void injectShopConfig(PersonalSetupShopActivity target, CityUtil shopConfig) {
    target.mCityUtil = shopConfig;
  }
}
