/*
 * The local settings source behind the Remote Config stand-in (RemoteSettings): what a fetch brings.
 * A run sets values as system properties "remote.<key>" (e.g. -Dremote.force_update_version=2.0.0);
 * a test calls set(key, value), or setFailing(true) for a fetch that fails, and reset() after.
 */
package remotesettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class LocalSettings {
  private static final String PREFIX = "remote.";
  private static final Map<String, String> values = new HashMap<>();
  private static boolean failing;

  private LocalSettings() {
  }

  public static synchronized void set(String key, String value) {
    values.put(key, value);
  }

  public static synchronized void setFailing(boolean fail) {
    failing = fail;
  }

  public static synchronized void reset() {
    values.clear();
    failing = false;
  }

  public static synchronized boolean isFailing() {
    return failing;
  }

  /** The values a fetch brings now: the run's system properties, overridden by set(). */
  public static synchronized Map<String, String> snapshot() {
    Map<String, String> out = new HashMap<>();
    Properties props = System.getProperties();
    for (String name : props.stringPropertyNames()) {
      if (name.startsWith(PREFIX)) {
        out.put(name.substring(PREFIX.length()), props.getProperty(name));
      }
    }
    out.putAll(values);
    return out;
  }
}
