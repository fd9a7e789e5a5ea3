package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.obdaTec.PaymentIntentHandlerActivity;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sandbox.SandboxServer;

/** A calling app's pay intent, through the screens the payment type leads to, back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PayIntentTest {
  private SandboxServer server;

  @Before
  public void startServer() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putString(context.getString(R.string.pref_key_vpa), "asha@sim")
        .putBoolean(context.getString(R.string.pref_key_delay), false)
        .commit();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void mpinIntentPaysAndAnswersTheCallerWithTheOutcome() {
    Activity activity = start("upi://pay?pa=shop@sim&pn=Shop&mid=MERCHANT1&tr=TXN1001&am=100.00");
    // This merchant and transaction resolve to a flow that ends on the PIN screen.
    await(activity, () -> current(activity) instanceof MpinFragment);
    assertTrue(Screens.visibleText().contains("Shop"));
    Screens.tap("1");
    Screens.tap("2");
    ((MpinFragment) current(activity)).binding.iconView.performClick();
    Bundle extras = result(activity);
    assertEquals("SUCCESS", extras.getString("Status"));
    assertEquals("TXN1001", extras.getString("txnRef"));
    assertEquals("00", extras.getString("responseCode"));
    // The response string must begin with txnId equal to the bleTxId extra, followed by txnRef and
    // Status; only that prefix is checked.
    assertTrue(extras.getString("response").startsWith("txnId=" + extras.getString("bleTxId") + "&txnRef=TXN1001&Status=SUCCESS"));
  }

  @Test
  public void oneClickIntentPaysWithoutPin() {
    Activity activity = start("upi://pay?pa=shop@sim&pn=Shop&mid=MERCHANT1&tr=TXN1002&am=49.00");
    // No screen is awaited: result() waits for the finish directly, so this flow needs no input.
    Bundle extras = result(activity);
    assertEquals("SUCCESS", extras.getString("Status"));
    assertEquals("TXN1002", extras.getString("txnRef"));
  }

  @Test
  public void staticQrTakesTheAmountAndTheChosenAccountsOutcome() {
    Activity activity = start("upi://pay?pa=store@sim&pn=Store&qr=QR-STORE-1");
    await(activity, () -> Screens.visibleText().contains("Proceed"));
    ((android.widget.TextView) activity.getWindow().getDecorView().getRootView()
        .findViewById(R.id.amountInput)).setText("120");
    Screens.tap("Proceed");
    // After Proceed, the account list appears once the server has answered.
    await(activity, () -> Screens.visibleText().contains("State Bank of India"));
    Screens.tap("State Bank of India");
    Screens.tap("Proceed to pay");
    await(activity, () -> current(activity) instanceof MpinFragment);
    ((MpinFragment) current(activity)).binding.iconView.performClick();
    Bundle extras = result(activity);
    assertEquals("FAILED", extras.getString("Status"));
    // The URL has no tr parameter, so txnRef is the QR id followed by "-1", the transaction that
    // the scan opened on the server.
    assertEquals("QR-STORE-1-1", extras.getString("txnRef"));
    // Choosing this account leads to FAILED with response code U30, yet the activity still ends
    // with RESULT_OK.
    assertEquals("U30", extras.getString("responseCode"));
  }

  @Test
  public void intentWithoutPaymentTypeLetsThePayerChooseTheAccount() throws Exception {
    // Registers a request with two accounts before the intent starts, so resolving the intent
    // offers a choice between them.
    server.post("stub/add", "{\"paymentRequests\": [{\"merchantId\": \"MERCHANT5\", \"merchantTransactionId\": \"TXN5001\","
        + " \"amount\": 1500, \"type\": \"PAY\", \"accounts\": [\"ACC-ICIC-5678\", \"ACC-HDFC-1234\"]}]}");
    Activity activity = start("upi://pay?pa=books@sim&pn=Books&mid=MERCHANT5&tr=TXN5001&am=15.00");
    await(activity, () -> Screens.visibleText().contains("ICICI Bank"));
    Screens.tap("ICICI Bank");
    Screens.tap("Proceed to pay");
    await(activity, () -> current(activity) instanceof MpinFragment);
    // The chosen account's bank is still shown on the PIN screen.
    assertTrue(Screens.visibleText().contains("ICICI Bank"));
    ((MpinFragment) current(activity)).binding.iconView.performClick();
    assertEquals("SUCCESS", result(activity).getString("Status"));
  }

  @Test
  public void unresolvableIntentShowsTheAlertThenCancelsTheRequest() {
    Activity activity = start("upi://pay?pa=shop@sim&pn=Shop&mid=MERCHANT1&tr=NO-SUCH-TXN&am=1.00");
    await(activity, () -> Screens.visibleText().contains("HTTP 404"));
    // The alert is showing while the activity is still open.
    assertTrue(!activity.isFinishing());
    org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
    // Cancelling the alert finishes the activity, and the caller gets RESULT_CANCELED.
    await(activity, activity::isFinishing);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void unknownUrlIsRefused() {
    Activity activity = start("upi://collect?pa=shop@sim");
    // A collect URL is refused at once: the activity is already finishing right after setup, with
    // no waiting.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  private static Activity start(String url) {
    return Robolectric.buildActivity(PaymentIntentHandlerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        .setup().visible().get();
  }

  /** The shown destination of the activity's navigation host. */
  private static Fragment current(Activity activity) {
    NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
        .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // The primary navigation fragment of the host's child manager is the destination currently
    // shown.
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The extras the caller gets, once the activity has finished with RESULT_OK. */
  private static Bundle result(Activity activity) {
    await(activity, activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent data = shadowOf(activity).getResultIntent();
    return data.getExtras();
  }

  /** Runs the main looper (and lets the network answer) until {@code done}, for at most 10 s. */
  private static void await(Activity activity, BooleanSupplier done) {
    // The deadline uses the wall clock, because advancing the main looper's clock does not move
    // it.
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out on:\n" + Screens.visibleText());
      }
      // 100 ms of main-clock time per round lets posted delays fire, and the real sleep lets
      // network threads deliver their answers.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // The interrupt becomes an AssertionError because this method declares no checked
        // exceptions.
        throw new AssertionError(e);
      }
    }
    // A final idle runs whatever the last step posted, so the assertions after it see a settled
    // screen.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
