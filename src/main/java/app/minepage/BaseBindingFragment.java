/*
 * Hilt plumbing for MinePageFragment. The component manager is built on first use. The host
 * context is wrapped once, and that wrapper is returned by getContext and used for layout
 * inflation. MinePageFragment is injected once, from whichever onAttach overload runs first. Both
 * onAttach overloads run the same steps in the same order: super first, then initContext, then
 * inject, so the component exists before injection needs it. View models come from a factory that
 * wraps the default one.
 */
package app.minepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for MinePageFragment: wraps the context and injects on attach.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends app.base.ui.BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Built from the first base context and reused from then on; getContext hands out this wrapper
     * instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read at wrap time. When it is true, getContext keeps
     * returning the wrapper after the base context has gone.
     */
    public boolean contextAttached;
    /**
     * Volatile so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so the second onAttach overload or a re-entrant call does not
     * inject twice.
     */
    public boolean injected = false;

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check under the lock stops two threads from each building a
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Uses super.getContext(), because the overridden getContext would call back into
            // initContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MinepageFragmentInjector) generatedComponent()).injectMinePageFragment((MinePageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach the base context is null. With contextAttached false this returns
        // null; with it true, the old wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper, so views inflated for this fragment
        // resolve to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper was already built for a different activity, which happens when the
        // same fragment instance is attached to a new activity.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's factory in front of the default one, so view models get their dependencies
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
