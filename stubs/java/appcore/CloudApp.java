/*
 * Stand-in for Firebase's app object (FirebaseApp), which no registry serves: the default app with
 * the one component that ForceUpdateChecker asks for, the remote settings (RemoteSettingsComponent).
 */
package appcore;

import java.util.HashMap;
import java.util.Map;

import remotesettings.RemoteSettingsComponent;

public final class CloudApp {
  private static CloudApp instance;

  public final Map<Class<?>, Object> components = new HashMap<>();

  private CloudApp() {
    components.put(RemoteSettingsComponent.class, new RemoteSettingsComponent());
  }

  public static synchronized CloudApp getInstance() {
    if (instance == null) {
      instance = new CloudApp();
    }
    return instance;
  }

  /** The stand-in app is never deleted, so there is nothing to refuse. */
  public void ensureNotDeleted() {
  }
}
