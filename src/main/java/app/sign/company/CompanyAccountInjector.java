package app.sign.company;

import com.android.app.view.sign.BankSignActivity;

/**
 * The activity component is cast to this to inject BankSignActivity.
 */
public interface CompanyAccountInjector {
  /**
   * BankSignBaseActivity calls this once per instance, from injectMembers.
   */
  void injectBankSignActivity(BankSignActivity bankSignActivity);
}
