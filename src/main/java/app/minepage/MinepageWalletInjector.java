package app.minepage;

import com.android.app.view.mine.UpgradeSaleActivity;

/**
 * The activity component is cast to this to inject UpgradeSaleActivity.
 */
public interface MinepageWalletInjector {
  /**
   * Fills the injected members of the given UpgradeSaleActivity.
   */
  void injectUpgradeSaleActivity(UpgradeSaleActivity upgradeSaleActivity);
}
