/*
 * Robolectric test that pays one collect request from start to end against the SandboxServer.
 * @Before starts the server, points the environment preference at its base URL and switches off
 * the delay preference, all before any activity starts. The test then drives MainActivity through
 * Screens.tap. It uses CollectRequestsTest.waitFor to idle the main looper and poll until each
 * screen's text appears.
 */
package com.valdano.simulator_offline.collect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.valdano.simulator_offline.collect.CollectRequestsTest.waitFor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.Screens;
import com.valdano.simulator_offline.ui.MainActivity;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sandbox.SandboxServer;

/**
 * Paying a collect request from home: the payment info screen, the account sheet and the MPIN
 * lead to the full-page result of the payment from the user's VPA.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectPayTest {
  private SandboxServer server;
  private SharedPreferences prefs;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // commit writes synchronously, so MainActivity reads these values when it starts.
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
  public void aRequestIsPaidToASuccessfulResult() throws Exception {
    // This VPA's request list holds a ₹2500 request from MERCHANT2, which is what the assertions
    // below expect.
    prefs.edit().putString("VPA", "asha@sim").commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    Screens.tap("Collect Requests");
    String list = waitFor("₹2500");
    assertTrue(list, list.contains("MERCHANT2"));

    Screens.tap("Pay");
    String info = waitFor("Proceed to pay");
    assertTrue(info, info.contains("MERCHANT2"));

    Screens.tap("Proceed to pay");
    String sheet = waitFor("XXXXXX1234");
    assertTrue(sheet, sheet.contains("Pay ₹2500"));
    // Tapping pay before an account is chosen must not open the PIN screen. The wait for the
    // second account, XXXXXX5678, gives the app time to react before that is checked.
    Screens.tap("Pay ₹2500");
    assertFalse("no account chosen yet", waitFor("XXXXXX5678").contains("Enter UPI PIN"));
    Screens.tap("XXXXXX1234");
    Screens.tap("Pay ₹2500");
    waitFor("Enter UPI PIN");
    // Taps the keypad digits one by one, each followed by an idle.
    for (String digit : new String[] {"1", "2", "3", "4"}) {
      Screens.tap(digit);
    }
    // The MpinFragment is the primary navigation fragment of the nav host's child fragment
    // manager. Its submit icon is clicked through its binding field rather than found by text.
    androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    ((MpinFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.iconView.performClick();
    String result = waitFor("Payment successful");
    // A successful result page shows a transaction id line.
    assertTrue(result, result.contains("Transaction id: "));
  }
}
