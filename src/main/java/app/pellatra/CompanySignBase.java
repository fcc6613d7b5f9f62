/*
 * Connects a view-binding activity to Hilt's activity component so that a CompanySignActivity gets
 * its fields injected. The constructor adds a context listener whose callback runs inject().
 * inject() reads the component from a lazily created, cached ActivityComponentManager, casts it to
 * CompanySignInjector and passes the activity to it. generatedComponent() exposes that same
 * component, and the view-model factory is wrapped by Hilt.
 */
package app.pellatra;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.base.ui.BaseBindingActivity;

public abstract class CompanySignBase<VB extends ViewBinding>
        extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    /**
     * Lazily created by getComponentManager. It is volatile so that the unlocked first check is
     * sound.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Guards inject(): after the first call it stays true, and later calls are skipped.
     */
    public boolean injected = false;

    public CompanySignBase() {
        setupInjection();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CompanySignInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * getComponentManager caches whatever this returns, so overriding it changes the manager used
     * for the activity's whole life.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hilt's wrapper resolves view models it binds and delegates the rest to the factory from the
     * superclass.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
