package app.sign.company;

import com.android.app.view.sign.StartSignActivity;

/**
 * The activity component is cast to this to inject StartSignActivity.
 */
public interface CompanyInvoiceInjector {
  /**
   * The component fills the given activity's injected fields; nothing is returned.
   */
  void injectStartSignActivity(StartSignActivity startSignActivity);
}
