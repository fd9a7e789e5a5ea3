/* Stand-in for Remote Config's cache of fetched values (ConfigCacheClient): load() gives the last fetch. */
package remotesettingsfetch;

import java.util.HashMap;
import java.util.Map;

import async.AsyncResult;
import async.AsyncResultImpl;

public final class SettingsCache {
  private Map<String, String> values = new HashMap<>();

  synchronized void store(Map<String, String> fetched) {
    values = new HashMap<>(fetched);
  }

  public synchronized AsyncResult load() {
    return AsyncResultImpl.completed(new HashMap<>(values));
  }
}
