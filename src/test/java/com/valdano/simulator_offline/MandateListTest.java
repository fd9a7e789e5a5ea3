package com.valdano.simulator_offline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sandbox.SandboxServer;

/** The payer's mandates, listed from the stand-in backend, and their state changes. */
@RunWith(RobolectricTestRunner.class)
public class MandateListTest {
  private SandboxServer server;

  @Before
  public void openMandates() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putString(context.getString(R.string.pref_key_vpa), "asha@sim")
        .commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    host.getNavController().navigate(R.id.mandateListFragment);
  }

  @After
  public void stopServer() {
    if (server != null) {
      server.stop();
    }
  }

  /**
   * Lets the app's waits (some on the main clock, some in real time) and the backend's answers run
   * until {@code text} shows, or until it no longer shows when {@code shown} is false.
   */
  private static String await(String text, boolean shown) throws InterruptedException {
    String screen = "";
    for (int i = 0; i < 400; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      screen = Screens.visibleText();
      if (screen.contains(text) == shown) {
        return screen;
      }
    }
    throw new AssertionError("\"" + text + "\" " + (shown ? "not" : "still") + " shown in:\n" + screen);
  }

  /** Opens the mandate's row, taps {@code action} and confirms with the UPI PIN. */
  private static void change(String mandate, String action) throws Exception {
    Screens.tap(mandate);
    await(action, true);
    Screens.tap(action);
    await("Enter UPI PIN", true);
    for (int i = 0; i < 4; i++) {
      Screens.tap("1");
    }
    ArrayList<View> done = new ArrayList<>();
    for (View root : Screens.windows()) {
      root.findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }
    done.get(done.size() - 1).performClick();
  }

  @Test
  public void payersMandateIsListedPausedThenRevoked() throws Exception {
    String shown = await("MANDATE2", true);
    assertTrue(shown, shown.contains("ACTIVE"));
    assertFalse("another payer's mandate in:\n" + shown, shown.contains("MANDATE3"));

    change("MANDATE2", "Paused");
    await("Subscription paused successfully", true);
    assertTrue(await("PAUSED", true).contains("MANDATE2"));

    change("MANDATE2", "Revoke AutoPay");
    await("Subscription revoked successfully", true);
    assertTrue(await("REVOKED", true).contains("MANDATE2"));
  }

  @Test
  public void failedUpdateShowsTheFailureAndLeavesTheMandate() throws Exception {
    await("MANDATE2", true);
    server.stop();
    server = null;
    change("MANDATE2", "Paused");
    await("Unable to process your subscription request", true);
    String shown = await("Unable to process your subscription request", false);
    assertFalse(shown, shown.contains("Revoke AutoPay"));
  }
}
