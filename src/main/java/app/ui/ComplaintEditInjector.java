/*
 * Declares the injection method that takes a ComplaintEditActivity.
 */
package app.ui;

import com.android.app.view.contract.ComplaintEditActivity;

public interface ComplaintEditInjector {
  void inject(ComplaintEditActivity complaintEditActivity);
}
