package base;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import activity.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The injected activities' base: the activity component comes from the Application's component
 * through Hilt's ActivityComponentManager, so this activity's fragments and view models get theirs.
 * nextLocalRequestCode and activityResultRegistry are the request-code counter and the result
 * registry that MIntentPaymentActivity registers its launcher with.
 */
public abstract class BaseInjectedActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
  public final ActivityResultRegistry activityResultRegistry = getActivityResultRegistry();
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected BaseInjectedActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
