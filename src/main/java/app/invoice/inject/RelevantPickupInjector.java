/*
 * RelevantPickupHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.RelevantPickupActivity;

public interface RelevantPickupInjector {

    void inject(RelevantPickupActivity activity);
}
