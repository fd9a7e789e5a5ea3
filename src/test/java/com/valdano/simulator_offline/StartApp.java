package com.valdano.simulator_offline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import sandbox.SandboxServer;

/**
 * The README's start command (not named like a test, so the test command skips it): starts the
 * app as a user or a calling app would, optionally taps shown texts, and after each step prints
 * the screen's visible text and saves a PNG under target/screens/.
 * Properties: start.url (an intent URL for PaymentIntentHandlerActivity), or start.method and
 * start.data (extras for MIntentPaymentActivity), else the launcher; start.taps, texts to tap
 * separated by '|'; start.vpa, the user's VPA setting; start.log, the app's log on the console. The stand-in backend (stubs/server) runs meanwhile, and the environment
 * setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    keystore.AndroidKeyStoreProvider.install();
    if (Boolean.getBoolean("start.log")) {
      org.robolectric.shadows.ShadowLog.stream = System.out;
    }
    SandboxServer server = SandboxServer.start();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_environment), server.baseUrl())
        .commit();
    if (!System.getProperty("start.vpa", "").isEmpty()) {
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
          .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_vpa), System.getProperty("start.vpa"))
          .commit();
    }
    System.out.println(">>> stand-in backend at " + server.baseUrl());
    String url = System.getProperty("start.url", "");
    String data = System.getProperty("start.data", "");
    ActivityController<? extends Activity> controller;
    if (!data.isEmpty()) {
      Intent intent = new Intent().putExtra("methodName", System.getProperty("start.method", "pay"))
          .putExtra("data", data);
      controller = Robolectric.buildActivity(activity("ui.mIntent.MIntentPaymentActivity"), intent);
    } else if (!url.isEmpty()) {
      controller = Robolectric.buildActivity(activity("ui.obdaTec.PaymentIntentHandlerActivity"),
          new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } else {
      controller = Robolectric.buildActivity(MainActivity.class);
    }
    controller.setup().visible();
    int step = 0;
    show(step++);
    for (String tap : System.getProperty("start.taps", "").split("\\|")) {
      if (tap.isEmpty()) {
        continue;
      }
      System.out.println(">>> tap \"" + tap + "\"");
      Screens.tap(tap);
      show(step++);
    }
    Activity activity = controller.get();
    if (activity.isFinishing()) {
      Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
      System.out.println(">>> finished with result " + org.robolectric.Shadows.shadowOf(activity).getResultCode()
          + (result != null && result.getExtras() != null ? " " + result.getExtras() : ""));
    }
    server.stop();
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
    return (Class<? extends Activity>) Class.forName("com.valdano.simulator_offline." + name);
  }

  private static void show(int step) throws Exception {
    // lets the stand-in backend answer and the app's timed steps run: waits until the screen has
    // stayed the same for 4 s (at most 20 s) before it is read
    String last = null;
    long stableSince = System.currentTimeMillis();
    long end = stableSince + 20_000;
    while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 4_000) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(50);
      String now = Screens.windows().isEmpty() ? "" : Screens.visibleText();
      if (!now.equals(last)) {
        last = now;
        stableSince = System.currentTimeMillis();
      }
    }
    String text = Screens.visibleText();
    File png = new File("target/screens/step-" + step + ".png");
    System.out.println("=== screen " + step + " (" + png + ")\n" + text);
    if (!Screens.windows().isEmpty()) {
      Screens.savePng(png);
    }
  }
}
