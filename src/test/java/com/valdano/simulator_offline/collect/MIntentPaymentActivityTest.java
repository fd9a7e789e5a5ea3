/*
 * Robolectric tests of MIntentPaymentActivity without a server. A "pay" call whose JSON data
 * carries a upi URL must start PaymentIntentHandlerActivity for a result with that URL as its
 * data. The result the activity then receives must come back unchanged as the activity's own
 * result, with the activity finishing. A call without data must fail during setup.
 */
package com.valdano.simulator_offline.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valdano.simulator_offline.ui.mIntent.MIntentPaymentActivity;
import com.valdano.simulator_offline.ui.obdaTec.PaymentIntentHandlerActivity;

import java.security.InvalidParameterException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The JSON wrapper: the url in data goes to the intent activity, whose result goes back. */
@RunWith(RobolectricTestRunner.class)
public class MIntentPaymentActivityTest {
  /**
   * The URL contains no quotes, so placing it inside the JSON string below gives valid JSON.
   */
  private static final String URL = "upi://pay?pa=MERCHANT1&tr=TXN1001&am=100&pn=Merchant%20One";

  @Test
  public void thePayUrlIsStartedAndItsResultHandedBackToTheCaller() {
    Intent call = new Intent().putExtra("methodName", "pay").putExtra("data", "{\"url\":\"" + URL + "\"}");
    MIntentPaymentActivity activity = Robolectric.buildActivity(MIntentPaymentActivity.class, call).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    // The started intent must name the handler activity and carry the URL parsed back into a Uri.
    Intent started = shadow.getNextStartedActivityForResult().intent;
    assertEquals(PaymentIntentHandlerActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(Uri.parse(URL), started.getData());

    Intent result = new Intent().putExtra("Status", "SUCCESS").putExtra("txnRef", "TXN1001");
    // Sends the handler's result to the activity. The checks that follow require the activity to
    // finish with RESULT_OK and the same Status and txnRef extras.
    shadow.receiveResult(started, Activity.RESULT_OK, result);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals("SUCCESS", shadow.getResultIntent().getStringExtra("Status"));
    assertEquals("TXN1001", shadow.getResultIntent().getStringExtra("txnRef"));
  }

  @Test
  public void missingDataIsRefused() {
    // Without a "data" extra, setup must throw InvalidParameterException with exactly this
    // message.
    Intent call = new Intent().putExtra("methodName", "pay");
    InvalidParameterException refused = assertThrows(InvalidParameterException.class,
        () -> Robolectric.buildActivity(MIntentPaymentActivity.class, call).setup());
    assertEquals("Expected data in intent extras", refused.getMessage());
  }
}
