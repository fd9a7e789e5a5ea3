package update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.services.ForceUpdateChecker;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import async.AsyncResult;
import async.CompletionListener;
import remotesettings.RemoteSettings;

/**
 * Told on the main thread of the remote-settings fetch that a ForceUpdateChecker started. On a
 * completed fetch it reads the required version (KEY_REQUIRED_VERSION) and, when the app's version is
 * below it, shows over the checker's host activity a dialog that cannot be dismissed; its button opens
 * the update URL (KEY_UPDATE_URL, or else the app's store page) and the dialog stays. A failed fetch,
 * an empty required version or an app at or above it shows nothing.
 */
public final class ForceUpdateListener implements CompletionListener {
  public static final String KEY_REQUIRED_VERSION = "force_update_version";
  public static final String KEY_UPDATE_URL = "force_update_url";
  private static final Map<ForceUpdateChecker, Host> hosts = new WeakHashMap<>();

  private final RemoteSettings settings;
  private final ForceUpdateChecker checker;

  public ForceUpdateListener(RemoteSettings settings, ForceUpdateChecker checker) {
    this.settings = settings;
    this.checker = checker;
  }

  /** A new checker whose dialog shows over host; host registers it on its lifecycle. */
  public static ForceUpdateChecker checkerFor(Activity host) {
    ForceUpdateChecker checker = new ForceUpdateChecker();
    synchronized (hosts) {
      hosts.put(checker, new Host(host));
    }
    return checker;
  }

  @Override
  public void onComplete(AsyncResult result) {
    if (!result.isSuccessful()) {
      return;
    }
    Host host;
    synchronized (hosts) {
      host = hosts.get(checker);
    }
    Activity activity = host == null ? null : host.activity.get();
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    String required = settings.getString(KEY_REQUIRED_VERSION).trim();
    String current;
    try {
      current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return;
    }
    AlertDialog shown = host.dialog.get();
    if (required.isEmpty() || compareVersions(current, required) >= 0 || (shown != null && shown.isShowing())) {
      return;
    }
    String configured = settings.getString(KEY_UPDATE_URL).trim();
    Uri url = Uri.parse(configured.isEmpty() ? "market://details?id=" + activity.getPackageName() : configured);
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(R.string.update_required_title)
        .setMessage(activity.getString(R.string.update_required_message, current, required))
        .setCancelable(false)
        .setPositiveButton(R.string.update_required_button, null)
        .create();
    dialog.show();
    // Set after show so that the button opens the update without closing the dialog.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
      try {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
      } catch (ActivityNotFoundException e) {
        // Nothing can open the URL here; the dialog stays.
      }
    });
    host.dialog = new WeakReference<>(dialog);
  }

  /** Compares dotted versions part by part as numbers (digits only; a missing part counts as 0). */
  static int compareVersions(String left, String right) {
    String[] a = left.split("\\.");
    String[] b = right.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      int diff = Long.compare(part(a, i), part(b, i));
      if (diff != 0) {
        return diff;
      }
    }
    return 0;
  }

  private static long part(String[] parts, int i) {
    String digits = i < parts.length ? parts[i].replaceAll("[^0-9]", "") : "";
    return digits.isEmpty() ? 0L : Long.parseLong(digits);
  }

  private static final class Host {
    final WeakReference<Activity> activity;
    WeakReference<AlertDialog> dialog = new WeakReference<>(null);

    Host(Activity activity) {
      this.activity = new WeakReference<>(activity);
    }
  }
}
