package app.minepage;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.mine.MySuggestActivity;

import app.base.ui.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for MySuggestActivity: builds the component on first use, injects members once, when a context
 * first becomes available, and takes view models from the component.
 */
public abstract class BaseMineTabActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * Set only inside getComponentManager(). It is volatile so an unlocked read sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so any later context callback returns without injecting.
     */
    public boolean injected = false;

    public BaseMineTabActivity() {
        super();
        // Registered while constructing, so the listener is in place before any context.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: one manager per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // Injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((MinepageDetailInjector) generatedComponent())
                    .injectMySuggestActivity((MySuggestActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects members once a context becomes available.
    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    /**
     * Called under componentLock only while componentManager is null.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the manager. injectMembers() casts the result to
        // MinepageDetailInjector, which the component must implement.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory go through Hilt's factory, so they can take
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
