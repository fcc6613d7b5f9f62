/*
 * ApplyInvoiceHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.ApplyInvoiceActivity;

/** 申请发票页面 */
public interface ApplyInvoiceInjector {

    void inject(ApplyInvoiceActivity activity);
}
