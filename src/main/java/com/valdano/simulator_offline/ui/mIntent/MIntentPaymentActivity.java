/*
 * Reads a method name and a JSON data string from the launching intent's extras, checks both, and
 * forwards the JSON's "url" field to PaymentIntentHandlerActivity through a result launcher. The
 * launcher is registered in the instance initializer, before onCreate runs, and onCreate only
 * launches it. Any failure inside onCreate, checked JSON errors included, leaves the method
 * through rethrow unchanged.
 */
package com.valdano.simulator_offline.ui.mIntent;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.text.StringsKt;

import com.valdano.simulator_offline.ui.obdaTec.PaymentIntentHandlerActivity;

import base.BaseInjectedActivity;

import java.security.InvalidParameterException;

import org.json.JSONObject;

import callbacks.ActivityResultHandler;

import com.valdano.simulator_offline.util.AnalyticsLogger;

public final class MIntentPaymentActivity extends BaseInjectedActivity {
  public static final int DEFAULT_REQUEST_CODE = 0;
  public final ActivityResultLauncher resultLauncher;
  public String methodName;
  
  {
    ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
    ActivityResultHandler callback = new ActivityResultHandler(16, this);
    // Each instance takes the next value of a shared counter, so keys differ per registration, for
    // example "activity_rq#0" and then "activity_rq#1".
    String key = "activity_rq#" + nextRequestCode.getAndIncrement();
    this.resultLauncher = resultRegistry.register(key, this, contract, callback);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      AnalyticsLogger.logger.d("creating MIntentPaymentActivity");
      BaseBundle extras = getIntent().getExtras();
      String methodName = null;
      // With no extras at all, both data and methodName stay null, and the methodName check below
      // throws first.
      String data = extras != null ? extras.getString("data") : null;
      BaseBundle extras1 = getIntent().getExtras();
      if(extras1 != null) methodName = extras1.getString("methodName");
      if(methodName == null)
        throw new InvalidParameterException("expected methodName in intent extras");
      this.methodName = methodName;
      AnalyticsLogger.logger.d("methodName = " + methodName + ",  intent data string = " + data);
      // A blank string such as "   " is rejected like a missing one, so the JSON is parsed only
      // after this check.
      if(data == null || StringsKt.isBlank(data))
        throw new InvalidParameterException("Expected data in intent extras");
      Intent paymentIntent = new Intent(this, PaymentIntentHandlerActivity.class);
      // Malformed JSON makes the JSONObject constructor throw here, before anything is launched.
      paymentIntent.setData(Uri.parse(new JSONObject(data).optString("url")));
      AnalyticsLogger.logger.d("starting intent handler activity");
      this.resultLauncher.launch(paymentIntent);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
