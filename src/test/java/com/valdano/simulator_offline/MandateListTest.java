/*
 * Opens the mandate list from the launcher's overflow menu against a SandboxServer, then checks
 * the listing, the pause and revoke changes, and two failure cases. openList clicks through the
 * overflow popup, which lives in its own window. await advances the main clock and sleeps in real
 * time, because the app waits in both ways. change drives row, action, PIN and Done in that order.
 * Tests that stop the server set the field to null so @After does not stop it a second time.
 */
package com.valdano.simulator_offline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
  private MainActivity activity;

  @Before
  public void openMandates() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putString(context.getString(R.string.pref_key_vpa), "asha@sim")
        .commit();
    activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    openList();
  }

  /** The way in: Mandates in the overflow of the launcher's action bar. */
  private void openList() {
    ArrayList<View> overflow = new ArrayList<>();
    // The overflow button is found by its content description; get(0) throws if the action bar
    // shows no overflow.
    activity.getWindow().getDecorView().findViewsWithText(overflow, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    overflow.get(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The popup opens as a separate window, and the last window in the list is taken as the newest
    // one.
    List<View> windows = Screens.windows();
    ArrayList<View> found = new ArrayList<>();
    windows.get(windows.size() - 1).findViewsWithText(found, "Mandates", View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    // Walks up from the matched text view to the direct child of the AdapterView, which is the row
    // view that performItemClick expects.
    while (!(row.getParent() instanceof AdapterView)) {
      row = (View) row.getParent();
    }
    AdapterView<?> menu = (AdapterView<?>) row.getParent();
    // Goes through the menu's item-click handling with the row's position, as a tap on that row
    // would.
    menu.performItemClick(row, menu.getPositionForView(row), 0);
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
    // 400 rounds of a 25 ms sleep plus 250 ms of main clock: at most about 10 s of real time and
    // 100 s of main-clock time.
    for (int i = 0; i < 400; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      screen = Screens.visibleText();
      // One comparison serves both directions: it returns when the text's presence equals {@code
      // shown}.
      if (screen.contains(text) == shown) {
        return screen;
      }
    }
    // The message says "not" when waiting for the text to appear and "still" when waiting for it
    // to go away.
    throw new AssertionError("\"" + text + "\" " + (shown ? "not" : "still") + " shown in:\n" + screen);
  }

  /** Opens the mandate's row, taps {@code action} and confirms with the UPI PIN. */
  private static void change(String mandate, String action) throws Exception {
    Screens.tap(mandate);
    await(action, true);
    Screens.tap(action);
    await("Enter UPI PIN", true);
    // Four taps of "1" enter a four-digit PIN.
    for (int i = 0; i < 4; i++) {
      Screens.tap("1");
    }
    ArrayList<View> done = new ArrayList<>();
    // Done may sit in any window, so all windows are searched, and the last match comes from the
    // last window searched.
    for (View root : Screens.windows()) {
      root.findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }
    // get throws if no window has a Done button.
    done.get(done.size() - 1).performClick();
  }

  @Test
  public void payersMandateIsListedPausedThenRevoked() throws Exception {
    String shown = await("MANDATE2", true);
    assertTrue(shown, shown.contains("ACTIVE"));
    // MANDATE3 belongs to another payer, so the list must be filtered by the configured VPA.
    assertFalse("another payer's mandate in:\n" + shown, shown.contains("MANDATE3"));

    change("MANDATE2", "Paused");
    await("Subscription paused successfully", true);
    // After the success message, the list is awaited until it shows PAUSED, still with MANDATE2 on
    // screen.
    assertTrue(await("PAUSED", true).contains("MANDATE2"));

    change("MANDATE2", "Revoke AutoPay");
    await("Subscription revoked successfully", true);
    assertTrue(await("REVOKED", true).contains("MANDATE2"));
  }

  @Test
  public void failedListShowsWhyInTheAlert() throws Exception {
    await("MANDATE2", true);
    // Setting the field to null makes @After skip the stop call.
    server.stop();
    server = null;
    // Going back and reopening makes the list fetch again, this time with no server to answer.
    activity.getOnBackPressedDispatcher().onBackPressed();
    openList();
    String shown = await("Failed to connect", true);
    assertFalse(shown, shown.contains("MANDATE2"));
  }

  @Test
  public void failedUpdateShowsTheFailureAndLeavesTheMandate() throws Exception {
    await("MANDATE2", true);
    server.stop();
    server = null;
    change("MANDATE2", "Paused");
    await("Unable to process your subscription request", true);
    // Waits for the failure message to clear, then checks that the mandate's action sheet has
    // closed too.
    String shown = await("Unable to process your subscription request", false);
    assertFalse(shown, shown.contains("Revoke AutoPay"));
  }
}
