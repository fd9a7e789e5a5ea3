/*
 * Robolectric tests of home's collect requests against the SandboxServer, set up the same way as
 * CollectPayTest: the server is started and the preferences are committed before the activity is
 * built. One test lists and declines a request for a VPA that has some. It then checks over HTTP
 * that the backend now has only the other one open. The other test uses a VPA with no requests and
 * waits for the empty message. waitFor is package-visible and CollectPayTest shares it.
 */
package com.valdano.simulator_offline.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.Screens;
import com.valdano.simulator_offline.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sandbox.SandboxServer;

/** Collect requests from home: the VPA dialog, the poll, and paying or declining a request. */
@RunWith(RobolectricTestRunner.class)
public class CollectRequestsTest {
  private SandboxServer server;
  private SharedPreferences prefs;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
    prefs.edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putBoolean(context.getString(R.string.pref_key_delay), false)
        .commit();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void requestsForTheVpaAreListedAndOneDeclined() throws Exception {
    prefs.edit().putString("VPA", "asha@sim").commit();
    Robolectric.buildActivity(MainActivity.class).setup().visible();
    Screens.tap("Collect Requests");
    String list = waitFor("₹2500");
    assertTrue(list, list.contains("MERCHANT2"));

    Screens.tap("Decline");
    String next = waitFor("₹7300");
    assertFalse(next, next.contains("₹2500"));
    // Reads the backend directly: after Decline, only COLLECT2 is still open for this VPA.
    assertEquals("[COLLECT2]", openCollectRequests("asha@sim"));
  }

  @Test
  public void withNoRequestsTheCheckSaysSoAfterItsPolls() throws Exception {
    // This VPA has no requests, so the check ends with the empty message. waitFor's time limit
    // must be long enough for the app's polling to finish.
    prefs.edit().putString("VPA", "nobody@sim").commit();
    Robolectric.buildActivity(MainActivity.class).setup().visible();
    Screens.tap("Collect Requests");
    waitFor("No Collect requests found !");
  }

  /** Idles the main thread until {@code text} shows (the app's calls run on other threads). */
  static String waitFor(String text) throws InterruptedException {
    String shown = "";
    // 200 rounds with a 50 ms sleep each give about 10 s plus idle time. idle runs the main-thread
    // work that background calls have posted, and the sleep gives those threads time to answer.
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      shown = Screens.visibleText();
      if (shown.contains(text)) {
        return shown;
      }
      Thread.sleep(50);
    }
    // The message includes the last text read, to show which screen the flow stopped on.
    throw new AssertionError("\"" + text + "\" never showed; shown:\n" + shown);
  }

  private String openCollectRequests(String vpa) throws Exception {
    // Builds the query by plain concatenation. The answer's "data" array is reduced to each item's
    // merchantTransactionId, and List.toString gives for example "[COLLECT2]".
    java.net.URL url = new java.net.URL(server.baseUrl() + "collect-requests?vpa=" + vpa);
    try (java.io.InputStream in = url.openStream()) {
      com.google.gson.JsonObject answer = com.google.gson.JsonParser
          .parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
      java.util.List<String> ids = new java.util.ArrayList<>();
      answer.getAsJsonArray("data").forEach(e -> ids.add(e.getAsJsonObject().get("merchantTransactionId").getAsString()));
      return ids.toString();
    }
  }
}
