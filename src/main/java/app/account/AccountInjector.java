package app.account;

import com.android.app.view.address.AddressAddOrUpdateActivity;

/**
 * The activity component is cast to this to inject AddressAddOrUpdateActivity.
 */
public interface AccountInjector {
  /**
   * Called at most once per activity, from HiltAddressAddOrUpdateBase.injectMembers.
   */
  void injectAddressAddOrUpdateActivity(AddressAddOrUpdateActivity addressAddOrUpdateActivity);
}
