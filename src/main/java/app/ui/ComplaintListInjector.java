/*
 * Declares the injection method that takes a ComplaintListActivity.
 */
package app.ui;

import com.android.app.view.contract.ComplaintListActivity;

public interface ComplaintListInjector {
  void inject(ComplaintListActivity complaintListActivity);
}
