package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

import viewmodel.ViewModelFactories;

import androidx.viewbinding.ViewBinding;

import inject.Checks;
import inject.GeneratedComponent;
import inject.InjectionHelper;

import compat.GetContextFix;

import app.base.ui.BaseBindingFragment;

/**
 * Fragment base that wraps its context for the component and injects once on attach.
 */
public abstract class GeneratedFragmentBase<VB extends ViewBinding> extends
    BaseBindingFragment<VB> implements GeneratedComponent {

    public ContextWrapper componentContext;

    public boolean disableGetContext;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().f();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public final void initializeContext() {
        // The wrapper is built once, on the first attach or context request, and kept after that.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, unless GetContextFix turned this check off
        // for the host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A kept wrapper must belong to the same activity; attaching to a different one fails this
        // check.
        Checks.checkState(wrapper == null
                        || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated here see the wrapped context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads may run, and the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            OrderListFragment fragment = (OrderListFragment) InjectionHelper.cast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
