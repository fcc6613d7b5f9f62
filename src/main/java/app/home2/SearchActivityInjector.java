/*
 * HiltSearchActivityBase casts its activity component to this to inject SearchActivity.
 */
package app.home2;

import com.android.app.view.home.SearchActivity;

public interface SearchActivityInjector {
    void inject(SearchActivity activity);
}
