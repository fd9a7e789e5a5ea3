/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig): its fetcher brings values from the
 * local settings source (LocalSettings); activate() makes the fetched values the ones getString reads.
 */
package remotesettings;

import java.util.HashMap;
import java.util.Map;

import async.AsyncResult;
import async.AsyncResultImpl;
import remotesettingsfetch.SettingsFetcher;

public final class RemoteSettings {
  public final SettingsFetcher fetcher = new SettingsFetcher(this);
  private Map<String, String> fetched = new HashMap<>();
  private Map<String, String> active = new HashMap<>();

  /** Called by the fetcher with the values it brought; they apply once activated. */
  public synchronized void setFetched(Map<String, String> values) {
    fetched = new HashMap<>(values);
  }

  /** Makes the fetched values active; the result tells whether they differ from the old ones. */
  public synchronized AsyncResult activate() {
    boolean changed = !fetched.equals(active);
    active = fetched;
    return AsyncResultImpl.completed(changed);
  }

  /** The active value of key, or "" when it has none (as Remote Config's static default). */
  public synchronized String getString(String key) {
    String value = active.get(key);
    return value == null ? "" : value;
  }
}
