/*
 * Hilt base activity that injects the BindPhoneActivity subclass once a context is available. The
 * constructor registers a context listener. When the listener fires, injectIfNeeded takes the
 * lazily built component, casts it to BindPhoneEntryPoint and injects this instance, and the
 * injected flag blocks a second injection. The component manager is built once under a lock and
 * published through a volatile field. The default ViewModel factory is routed through Hilt as
 * well.
 */
package app.view.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseBindingActivity;

import androidx.viewbinding.ViewBinding;

import com.android.app.view.login.BindPhoneActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BindPhoneBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {

    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;

    public boolean injected;

    public BindPhoneBaseActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.registerInjector();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the unlocked read skips locking once the manager exists, and
        // the second check under the lock stops two threads from each building one.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a nested call during injection returns without
        // injecting again.
        if(!this.injected) {
            this.injected = true;
            ((BindPhoneEntryPoint)this.generatedComponent()).injectBindPhone(((BindPhoneActivity)UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void registerInjector() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BindPhoneBaseActivity.this.injectIfNeeded();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so view models can be created
        // with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
