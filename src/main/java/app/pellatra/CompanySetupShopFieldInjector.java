/*
 * Writes a CityUtil into a CompanySetupShopActivity's mCityUtil field, replacing any value already
 * there.
 */
package app.pellatra;

import com.android.app.view.sign2.CompanySetupShopActivity;

import app.util.CityUtil;

public final class CompanySetupShopFieldInjector {
  public static void injectShopConfig(CompanySetupShopActivity target, CityUtil shopConfig) {
    target.mCityUtil = shopConfig;
  }
}
