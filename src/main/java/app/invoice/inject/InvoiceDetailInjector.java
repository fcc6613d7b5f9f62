/*
 * InvoiceDetailHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.InvoiceDetailActivity;

public interface InvoiceDetailInjector {

    void inject(InvoiceDetailActivity invoiceDetailActivity);
}
