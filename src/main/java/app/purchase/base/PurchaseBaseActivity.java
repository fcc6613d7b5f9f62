package app.purchase.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.purchase.PurchaseActivity;

import app.base.ui.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import component.GeneratedComponent;
import component.InjectionHelper;
import context.ContextAvailableListener;
import viewmodel.ViewModelFactories;

/**
 * Base for PurchaseActivity. It creates the component lazily and injects members exactly once,
 * when a context first becomes available.
 */
public abstract class PurchaseBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponent {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PurchaseBaseActivity() {
        super();
        // Registering here, during construction, guarantees the listener exists before any context
        // is attached.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. The volatile read avoids the lock after the first creation, and
        // the inner check prevents a second manager being built.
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
        // The flag is set before injecting, so a repeated context callback does nothing.
        if (!injected) {
            injected = true;
            ((PurchaseInjector) generatedComponent())
                    .injectPurchase((PurchaseActivity) InjectionHelper.getActivity(this));
        }
    }

    // Injects members once a context becomes available.
    public final void setupInjection() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
