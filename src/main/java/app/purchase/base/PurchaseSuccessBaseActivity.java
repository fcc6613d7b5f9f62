package app.purchase.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.purchase.PurchaseSuccessActivity;

import app.base.ui.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import component.GeneratedComponent;
import component.InjectionHelper;
import context.ContextAvailableListener;
import viewmodel.ViewModelFactories;

/**
 * Base for PurchaseSuccessActivity. It creates its component on first use and injects members
 * once, when a context first becomes available.
 */
public abstract class PurchaseSuccessBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponent {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PurchaseSuccessBaseActivity() {
        super();
        // Called from the constructor, so the listener is attached before any context can become
        // available.
        setupInjection();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. Because the field is volatile, later callers skip the lock, and
        // the inner check stops two threads creating separate managers.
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
        // Guarded by the flag, so further context callbacks cannot inject members a second time.
        if (!injected) {
            injected = true;
            ((PurchaseSuccessInjector) generatedComponent())
                    .injectPurchaseSuccess((PurchaseSuccessActivity) InjectionHelper.getActivity(this));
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
