/* Stand-in for Firebase Remote Config's component: it holds the default RemoteSettings. */
package remotesettings;

public final class RemoteSettingsComponent {
  private final RemoteSettings defaultSettings = new RemoteSettings();

  public RemoteSettings getDefault() {
    return defaultSettings;
  }
}
