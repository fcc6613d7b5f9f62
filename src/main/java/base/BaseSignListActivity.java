/*
 * Connects SwitchSignActivity to Hilt. The constructor hooks a context listener. On the first
 * context, injectMembers takes the component from getComponentManager as a CompanyBankInjector and
 * lets it fill the activity's fields. The view model factory is built over that same component.
 */
package base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.sign.SwitchSignActivity;

import app.list.BaseListWithBottomActionActivity;
import app.sign.company.CompanyBankInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for SwitchSignActivity on the list with a bottom action. It builds the component lazily and injects members once, when a
 * context first becomes available.
 */
public abstract class BaseSignListActivity extends BaseListWithBottomActionActivity implements GeneratedComponentManager {
    /**
     * Volatile because getComponentManager reads it without the lock on its fast path.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseSignListActivity() {
        super();
        // Registered during construction, so the listener is already in place when the activity
        // later receives its context.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
        // The flag is set before injecting, so a repeated context callback does nothing. The casts
        // need a CompanyBankInjector component and a SwitchSignActivity object, or they throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((CompanyBankInjector) generatedComponent())
                    .injectSwitchSignActivity((SwitchSignActivity) UnsafeCasts.unsafeCast(this));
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
     * Runs only inside the lock in getComponentManager, once per instance; overriding it changes
     * which manager the component comes from.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one, so view models with injected
        // constructors are built from the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
