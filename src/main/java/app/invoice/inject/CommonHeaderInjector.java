/*
 * CommonHeaderHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.CommonHeaderActivity;

public interface CommonHeaderInjector {

    void inject(CommonHeaderActivity commonHeaderActivity);
}
