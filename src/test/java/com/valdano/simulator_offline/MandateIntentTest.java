package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.obdaTec.PaymentIntentHandlerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sandbox.SandboxServer;

/** A calling app's upi://mandate intent, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MandateIntentTest {
  private SandboxServer server;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    // commit() writes synchronously, so the values are in place before the activity is created and
    // reads them.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putBoolean(context.getString(R.string.pref_key_delay), false)
        .putString(context.getString(R.string.pref_key_vpa), "asha@sim")
        .commit();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private static Activity start(String url) {
    return Robolectric.buildActivity(PaymentIntentHandlerActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().visible().get();
  }

  /** Runs the main looper until {@code text} shows (the backend answers on another thread). */
  static String waitFor(String text) throws InterruptedException {
    String shown = "";
    // At most 100 rounds of a 50 ms sleep, which is roughly 5 s of real time, stopping as soon as
    // the text appears.
    for (int i = 0; i < 100 && !shown.contains(text); i++) {
      Thread.sleep(50);
      // The sleep gives the server thread time to answer, and idle() then runs whatever that
      // answer posted to the main thread.
      shadowOf(Looper.getMainLooper()).idle();
      shown = Screens.visibleText();
    }
    // The last captured screen goes into the message, so a timeout shows what was displayed
    // instead.
    assertTrue("\"" + text + "\" in:\n" + shown, shown.contains(text));
    return shown;
  }

  @Test
  public void mandateIntentShowsTheMandateAndItsAutopayAsksForTheUpiPin() throws Exception {
    start("upi://mandate?mid=MERCHANT4&tr=MANDATE1&pn=StreamFlix");
    String shown = waitFor("Approve AutoPay");
    for (String text : new String[] {"MERCHANT4", "MONTHLY", "HDFC Bank", "Up to \u20b999900"}) {
      assertTrue(text + " in:\n" + shown, shown.contains(text));
    }
    Screens.tap("Approve AutoPay");
    shown = waitFor("Enter UPI PIN");
    // The payee name from the pn parameter must reach the PIN screen.
    assertTrue(shown, shown.contains("StreamFlix"));
  }

  @Test
  public void mandateTheBackendDoesNotKnowIsShownAsAnErrorAndCancelsTheCaller() throws Exception {
    Activity activity = start("upi://mandate?mid=MERCHANT4&tr=NO-SUCH-MANDATE&pn=StreamFlix");
    waitFor("HTTP 404");
    // While the error alert is showing, the activity stays open.
    assertTrue(!activity.isFinishing());
    // Cancelling the alert posts work to the main looper; idling it lets the activity finish with
    // RESULT_CANCELED.
    ShadowDialog.getLatestDialog().cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }
}
