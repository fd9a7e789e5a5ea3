/*
 * Stand-in for Remote Config's fetch handler (ConfigFetchHandler): a fetch reads the local settings
 * source (remotesettings.LocalSettings) and hands the values to its RemoteSettings; a source set to
 * fail gives a failed result. The source answers at once, so the executor runs steps in place.
 */
package remotesettingsfetch;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

import async.AsyncResultImpl;
import remotesettings.LocalSettings;
import remotesettings.RemoteSettings;

public final class SettingsFetcher {
  public final SettingsCache cache = new SettingsCache();
  public final Executor executor = Runnable::run;
  private final RemoteSettings settings;

  public SettingsFetcher(RemoteSettings settings) {
    this.settings = settings;
  }

  /** Fetches; the result's value is the RemoteSettings to activate. */
  public AsyncResultImpl fetch() {
    if (LocalSettings.isFailing()) {
      return AsyncResultImpl.failed(new IOException("The settings source is unavailable"));
    }
    Map<String, String> values = LocalSettings.snapshot();
    cache.store(values);
    settings.setFetched(values);
    return AsyncResultImpl.completed(settings);
  }
}
