/*
 * Adds Hilt field injection to a view-binding activity. The constructor registers a
 * context-available listener whose callback runs inject(). inject() gets the lazily created
 * component, treats it as a ComplaintDetailInjector and hands it this activity as a
 * ComplaintDetailActivity. getComponentManager builds the manager at most once, and
 * generatedComponent reads through it.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.contract.ComplaintDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.ui.BaseBindingActivity;

public abstract class ComplaintDetailActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so a thread taking the unlocked check in getComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComplaintDetailActivityBase() {
        setupInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock: two threads that both saw null still create only
                // one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated callback returns at once; the
            // checked cast throws unless the concrete subclass is a ComplaintDetailActivity.
            injected = true;
            ((ComplaintDetailInjector) generatedComponent())
                    .inject((ComplaintDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void setupInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
