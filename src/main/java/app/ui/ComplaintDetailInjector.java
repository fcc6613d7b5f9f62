/*
 * Declares the injection method that ComplaintDetailActivityBase casts its component to.
 */
package app.ui;

import com.android.app.view.contract.ComplaintDetailActivity;

public interface ComplaintDetailInjector {
    void inject(ComplaintDetailActivity complaintDetailActivity);
}
