/*
 * Base for the bill activity that connects Hilt field injection to the activity lifecycle. A
 * listener registered in the constructor calls inject once a context is available. The component
 * comes from a component manager created on first request. inject casts that component to
 * BillInjector and hands it this object as a BillActivity, and generatedComponent returns the same
 * component.
 */
package wallet;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.wallet.BillActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.base.ui.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BillActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * registerInjector is final and runs here, before subclass fields or constructor bodies, so
     * subclasses cannot skip or replace this step.
     */
    public BillActivityBase() {
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus the second check under componentLock means at most one manager
        // is created even with concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // Set first so that a second context callback, or a re-entrant call, injects nothing more.
        if (!injected) {
            injected = true;
            ((BillInjector) generatedComponent())
                .inject((BillActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
