package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.MainActivity;
import com.valdano.simulator_offline.ui.home.HomeFragment;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sandbox.SandboxServer;
import scanner.QrScanner;

/** Home's QR scanner: the scanned code's pay or mandate flow runs in the app, other text is refused. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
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
    System.clearProperty(QrScanner.TEXT_PROPERTY);
    server.stop();
  }

  @Test
  public void scannedStaticQrIsPaidThroughToTheResultInTheApp() {
    Activity activity = scan("upi://pay?pa=store@sim&pn=Store&qr=QR-STORE-1");
    await(() -> Screens.visibleText().contains("Proceed"));
    ((TextView) activity.getWindow().getDecorView().findViewById(R.id.amountInput)).setText("120");
    Screens.tap("Proceed");
    await(() -> Screens.visibleText().contains("HDFC Bank"));
    Screens.tap("HDFC Bank");
    Screens.tap("Proceed to pay");
    await(() -> current(activity) instanceof MpinFragment);
    ((MpinFragment) current(activity)).binding.iconView.performClick();
    await(() -> Screens.visibleText().contains("Transaction successful"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void scannedMandateQrSetsUpTheMandateInTheApp() {
    Activity activity = scan("upi://mandate?mid=MERCHANT4&tr=MANDATE1&pn=StreamFlix");
    await(() -> Screens.visibleText().contains("Approve AutoPay"));
    Screens.tap("Approve AutoPay");
    await(() -> current(activity) instanceof MpinFragment);
    ((MpinFragment) current(activity)).binding.iconView.performClick();
    await(() -> Screens.visibleText().contains("Successfully set up Subscription"));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void unresolvableScannedCodeLeavesTheUserOnHome() {
    Activity activity = scan("upi://pay?pa=store@sim&pn=Store&qr=NO-SUCH-QR");
    await(() -> current(activity) instanceof HomeFragment && Screens.windows().size() == 1);
    assertFalse(activity.isFinishing());
  }

  @Test
  public void scannedUnknownTextIsRefused() {
    Activity activity = scan("hello");
    assertEquals("Invalid intent URL: hello", ShadowToast.getTextOfLatestToast());
    assertTrue(current(activity) instanceof HomeFragment);
    assertFalse(activity.isFinishing());
  }

  /** Opens home and taps its QR scanner with {@code text} in front of the stand-in camera. */
  private static Activity scan(String text) {
    System.setProperty(QrScanner.TEXT_PROPERTY, text);
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    Screens.tap("Scan QR");
    return activity;
  }

  private static Fragment current(Activity activity) {
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
        .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Runs the main looper (and lets the network answer) until {@code done}, for at most 10 s. */
  private static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out on:\n" + Screens.visibleText());
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
