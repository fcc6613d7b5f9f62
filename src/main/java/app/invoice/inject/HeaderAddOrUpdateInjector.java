/*
 * HeaderAddOrUpdateHiltBase.inject() casts its component to this type and passes the activity.
 */
package app.invoice.inject;

import com.android.app.view.invoice.HeaderAddOrUpdateActivity;

/** 抬头新增/编辑页面 */
public interface HeaderAddOrUpdateInjector {

    void inject(HeaderAddOrUpdateActivity headerAddOrUpdateActivity);
}
