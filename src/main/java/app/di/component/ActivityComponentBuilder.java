/*
 * Declares the single call that injects dependencies into an App instance.
 */
package app.di.component;

import com.android.app.app.App;

public interface ActivityComponentBuilder {
    void inject(App app);
}
