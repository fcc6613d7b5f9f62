package app.account;

import com.android.app.view.address.AddressListActivity;

/**
 * The activity component is cast to this to inject AddressListActivity.
 */
public interface SettingsInjector {
  /**
   * The activity component must implement this for the cast to succeed.
   */
  void injectAddressListActivity(AddressListActivity addressListActivity);
}
