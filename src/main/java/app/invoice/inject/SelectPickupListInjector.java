/*
 * SelectPickupListHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.SelectPickupListActivity;

public interface SelectPickupListInjector {

    void inject(SelectPickupListActivity activity);
}
