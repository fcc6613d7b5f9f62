/*
 * InvoiceRecordHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.InvoiceRecordActivity;

public interface InvoiceRecordInjector {

    void inject(InvoiceRecordActivity activity);
}
