/*
 * HiltMainActivityBase casts its activity component to this to inject MainActivity.
 */
package app.home2;

import com.android.app.view.home.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
