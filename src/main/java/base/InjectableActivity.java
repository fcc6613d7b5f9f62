/*
 * Base activity that injects itself once its context becomes available. The constructor registers
 * a context-available listener that calls inject(). inject() gets the component from
 * generatedComponent(), casts it to ActivityInjector and passes this activity in. The
 * ActivityComponentManager is created on first use under a lock. The default ViewModel factory is
 * built by DefaultViewModelFactories around the superclass factory.
 */
package base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.list.BaseCommonListActivity;

public abstract class InjectableActivity extends BaseCommonListActivity implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check in getComponentManager sees a fully constructed manager
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    super();
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // The outer check skips locking once the manager is set; the inner check stops two racing
    // threads from each creating one.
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
    // The flag is set before injecting, so a repeated listener call does not inject twice.
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
