/*
 * Hands the running ApplyInvoiceActivity to its activity component as the activity is created. The
 * constructor registers a listener that calls inject() once the context is available. inject()
 * gets the component through a lazily built, lock-guarded ActivityComponentManager and passes the
 * activity to ApplyInvoiceInjector. ViewModel creation is also routed through
 * DefaultViewModelFactories.
 */
package app.invoice.inject;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.invoice.ApplyInvoiceActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.base.ui.BaseBindingActivity;

// hilt基类
public abstract class ApplyInvoiceHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that a manager published by one thread is fully visible to threads that read it
     * without taking componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so later callbacks do nothing and a failed injection is not
     * retried.
     */
    public boolean injected = false;

    public ApplyInvoiceHiltBase() {
        registerInjectCallback();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock stops two threads that both saw null from
                // building two managers.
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
            ApplyInvoiceInjector injector =
                    (ApplyInvoiceInjector)
                            generatedComponent();
            // Throws ClassCastException unless this object is an ApplyInvoiceActivity, so the base
            // works only under that activity type.
            ApplyInvoiceActivity uncheckedActivity = (ApplyInvoiceActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(uncheckedActivity);
        }
    }

    public final void registerInjectCallback() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        ApplyInvoiceHiltBase.this.inject();
                    }
                });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
