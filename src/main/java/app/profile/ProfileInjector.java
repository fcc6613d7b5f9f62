package app.profile;

import com.android.app.view.setting.AccountLogoutActivity;

/**
 * The activity component is cast to this to inject AccountLogoutActivity.
 */
public interface ProfileInjector {
  /**
   * Called once per instance from HiltAccountLogoutBase.injectMembers().
   */
  void injectAccountLogoutActivity(AccountLogoutActivity accountLogoutActivity);
}
