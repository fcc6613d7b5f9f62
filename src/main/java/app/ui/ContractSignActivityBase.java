package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.contract.ContractSignActivity;

import context.ContextAvailableListener;

import dagger.hilt.android.internal.managers.a_2;

import viewmodel.ViewModelFactories;

import androidx.viewbinding.ViewBinding;

import inject.GeneratedComponent;
import inject.InjectionHelper;

import app.base.ui.BaseBindingActivity;

/**
 * Activity base that builds its component lazily and injects it once the context is available.
 */
public abstract class ContractSignActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponent {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContractSignActivityBase() {
        setupInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().f();
    }

    /**
     * Double-checked locking; the volatile field makes the built manager visible to other threads.
     */
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Called at most once per instance, under componentLock.
     */
    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant or repeated call does nothing.
        if (!injected) {
            injected = true;
            ((ContractSignInjector) generatedComponent())
                    .inject((ContractSignActivity) InjectionHelper.cast(this));
        }
    }

    public final void setupInjectionListener() {
        // Registered in the constructor so injection runs before the subclass uses its injected
        // fields.
        C(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
