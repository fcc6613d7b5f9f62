package app.sign.company;

import com.android.app.view.sign.SwitchSignActivity;

/**
 * The activity component is cast to this to inject SwitchSignActivity.
 */
public interface CompanyBankInjector {
  /**
   * The component fills the given activity's injected fields; nothing is returned.
   */
  void injectSwitchSignActivity(SwitchSignActivity switchSignActivity);
}
