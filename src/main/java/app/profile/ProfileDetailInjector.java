package app.profile;

import com.android.app.view.setting.SettingActivity;

/**
 * The activity component is cast to this to inject SettingActivity.
 */
public interface ProfileDetailInjector {
  /**
   * Fills the injected members of the given SettingActivity.
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
