/*
 * Supplies the Hilt component for the activity and injects through CompanyContractInjector.
 * Construction registers a context listener. On the first callback, injectMembers obtains the
 * component from a manager created under double-checked locking and passes in the activity cast to
 * UserSignActivity. Its name matches its superclass's, so that superclass is written fully
 * qualified.
 */
package ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.sign.UserSignActivity;

import app.sign.company.CompanyContractInjector;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for UserSignActivity. It builds the component lazily and injects members once, when a
 * context first becomes available.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends app.base.ui.BaseBindingActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile so a manager published inside the lock is seen by the unlocked null check.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers against a repeated context callback.
     */
    public boolean injected = false;

    public BaseBindingActivity() {
        super();
        // Must run during construction so the listener exists before a context is available.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked under the lock so concurrent callers create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        if (!injected) {
            // Set ahead of the injection call, so a throwing injection is not attempted again.
            injected = true;
            ((CompanyContractInjector) generatedComponent())
                    .injectUserSignActivity((UserSignActivity) UnsafeCasts.unsafeCast(this));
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

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's activity factory, which is returned instead.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
