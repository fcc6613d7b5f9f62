/*
 * Declares member injection for GoodsPachActivity, used by GoodsPackActivityBase.
 */
package app.ui;

import com.android.app.view.contract.GoodsPachActivity;

public interface GoodsPachInjector {
    void inject(GoodsPachActivity goodsPachActivity);
}
