/*
 * Injects the activity's dependencies through Hilt once a context is available. The constructor
 * registers a listener that runs inject at that point. inject reaches the injector through
 * generatedComponent, which comes from a single activity component manager built lazily and shared
 * by all callers. View models get their default factory through Hilt's activity factory.
 */
package com.melrorel.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint BaseActivity: the activity's component
 * manager, and injection as soon as a context is available.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked check in componentManager see a manager another thread has finished
   * building, never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the member injection runs once even when the context listener or a subclass
   * calls it again.
   */
  private boolean injected = false;

  /**
   * Registering the listener here, before onCreate, means fields are injected before any lifecycle
   * code reads them.
   */
  Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first test skips the lock once the manager exists, and the
    // second test under the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hilt_MainActivity overrides this and does not call it, so for a MainActivity only that
   * subclass's injector runs.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory so Hilt-injected view models resolve, with the default
    // as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
