package app.sign.company;

import com.android.app.view.sign.UserSignActivity;

/**
 * The activity component is cast to this to inject UserSignActivity.
 */
public interface CompanyContractInjector {
  /**
   * The component fills the given activity's injected fields; nothing is returned.
   */
  void injectUserSignActivity(UserSignActivity userSignActivity);
}
