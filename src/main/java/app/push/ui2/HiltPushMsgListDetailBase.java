/*
 * Hilt plumbing for PushMsgListDetailActivity, layered on BaseCommonListActivity with no
 * view-binding type. A listener added at construction waits for the first context, then casts the
 * lazily created component to PushNotificationInjector and injects the activity a single time. The
 * default view-model factory is wrapped by Hilt's.
 */
package app.push.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.msg.PushMsgListDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.list.BaseCommonListActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PushMsgListDetailActivity once its context becomes available.
 */
public abstract class HiltPushMsgListDetailBase extends BaseCommonListActivity implements GeneratedComponentManager {
    /**
     * Volatile, which the unlocked read in getComponentManager relies on.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPushMsgListDetailBase() {
        // Must run during construction; added after onCreate, the listener would miss the context
        // and nothing would be injected.
        setupInjection();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The check is repeated inside the lock so concurrent first calls share one
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flag set ahead of the injector call so injection cannot happen twice.
            injected = true;
            // Throws ClassCastException if the built component does not implement
            // PushNotificationInjector.
            PushNotificationInjector injector = (PushNotificationInjector) generatedComponent();
            injector.injectPushMsgListDetailActivity((PushMsgListDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call here builds the manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from super, so view models are built from the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
