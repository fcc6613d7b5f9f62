package app.sign.company;

import com.android.app.view.sign.UserCertificationActivity;

/**
 * The activity component is cast to this to inject UserCertificationActivity.
 */
public interface CompanyInfoInjector {
  /**
   * The component fills the given activity's injected fields; nothing is returned.
   */
  void injectUserCertificationActivity(UserCertificationActivity userCertificationActivity);
}
