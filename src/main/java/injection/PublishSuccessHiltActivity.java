/*
 * Injects an activity when its context is available. The constructor adds a listener that runs
 * inject(), which takes the component from a lazily created component manager, casts it to
 * PublishSuccessComponent and passes it this activity. The injected flag allows one injection per
 * instance, and componentLock guards the manager's creation.
 */
package injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.view.publication.PublishSuccessActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.ui.BaseBindingActivity;

/**
 * Base class of {@link PublishSuccessActivity} that injects it once a context is available.
 */
public abstract class PublishSuccessHiltActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public PublishSuccessHiltActivity() {
    super();
    registerInjectCallback();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Checking null both outside and inside componentLock skips locking once a manager exists and
    // keeps racing threads from each creating one.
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
    // Because the flag is set before the component call, repeated or nested calls do nothing.
    // Casting this throws ClassCastException unless the instance is a PublishSuccessActivity.
    if (!injected) {
      injected = true;
      ((PublishSuccessComponent) generatedComponent())
          .injectPublishSuccess(((PublishSuccessActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the delegate of Hilt's activity factory, so view models
    // Hilt does not provide still come from it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
