package app.invoice.inject;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.invoice.InvoiceDetailActivity;

import dagger.hilt.android.internal.managers.a_2;

import androidx.viewbinding.ViewBinding;

import context.ContextAvailableListener;

import component.GeneratedComponent;

import component.InjectionHelper;

import viewmodel.ViewModelFactories;

import app.base.ui.BaseBindingActivity;

// hilt基类
public abstract class InvoiceDetailHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponent {

    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InvoiceDetailHiltBase() {
        // Registers during construction so injection runs as soon as a context exists, before
        // subclass code uses injected fields.
        registerInjectCallback();
    }

    public final a_2 getComponentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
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
        // The flag makes injection run at most once even if the context callback fires again.
        if (!injected) {
            injected = true;
            InvoiceDetailInjector injector =
                    (InvoiceDetailInjector)
                            generatedComponent();
            // The cast only succeeds when the runtime object is an InvoiceDetailActivity, so this
            // base must be extended only by it.
            InvoiceDetailActivity uncheckedActivity = (InvoiceDetailActivity) InjectionHelper.cast(this);
            injector.inject(uncheckedActivity);
        }
    }

    public final void registerInjectCallback() {
        addOnContextAvailableListener(
                new ContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        InvoiceDetailHiltBase.this.inject();
                    }
                });
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
