package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.obdaTec.PaymentIntentHandlerActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

/** A calling app's mandate intent approved with the UPI PIN: the mandate is set up for the payer. */
@RunWith(RobolectricTestRunner.class)
public class MandateSetupTest {
  private SandboxServer server;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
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

  @Test
  public void approvedMandateIntentSetsUpTheMandateAndAnswersTheCaller() throws Exception {
    Activity activity = Robolectric.buildActivity(PaymentIntentHandlerActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("upi://mandate?mid=MERCHANT4&tr=MANDATE1&pn=StreamFlix")))
        .setup().visible().get();
    MandateIntentTest.waitFor("Approve AutoPay");
    Screens.tap("Approve AutoPay");
    MandateIntentTest.waitFor("Enter UPI PIN");
    // Four taps of "1" enter a four-digit PIN.
    for (int i = 0; i < 4; i++) {
      Screens.tap("1");
    }
    ArrayList<View> done = new ArrayList<>();
    // Done may be in any window; the last match, from the last window searched, is clicked.
    for (View root : Screens.windows()) {
      root.findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }
    done.get(done.size() - 1).performClick();
    // the result sheet answers the caller after a wait in real time
    for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
    // If the loop ran out without the activity finishing, this assertion is what fails the test.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("SUCCESS", result.getStringExtra("Status"));
    assertEquals("MANDATE1", result.getStringExtra("txnRef"));

    // The token is the payer VPA from setup, with "@" percent-encoded as %40.
    try (InputStream in = new URL(server.baseUrl() + "mandates?token=asha%40sim").openStream()) {
      String mandates = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      // (?s) lets .* span newlines; the pattern needs the state field to follow the transaction id
      // directly, so it depends on the JSON's field order.
      assertTrue(mandates, mandates.matches("(?s).*\"merchantTransactionId\":\"MANDATE1\",\"state\":\"ACTIVE\".*"));
    }
  }
}
