package com.valdano.simulator_offline.ui.mIntent;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import contracts.StartForResultContract;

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
    // The launcher is registered in an instance initializer, so it already exists when onCreate
    // reaches its launch call.
    StartForResultContract contract = new StartForResultContract();
    ActivityResultHandler callback = new ActivityResultHandler(16, this);
    String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
    this.resultLauncher =  activityResultRegistry.register(key, this, contract, callback);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      AnalyticsLogger.logger.d("creating MIntentPaymentActivity");
      BaseBundle extras = getIntent().getExtras();
      String str = null;
      String intent = extras != null ? extras.getString("data") : null;
      BaseBundle extras1 = getIntent().getExtras();
      if(extras1 != null) str = extras1.getString("methodName");
      // methodName is checked before data, so a missing methodName is reported even when data is
      // also absent.
      if(str == null)
        throw new InvalidParameterException("expected methodName in intent extras");
      this.methodName = str;
      AnalyticsLogger.logger.d("methodName = " + str + ",  intent data string = " + intent);
      // The null test comes first so isBlank never receives null.
      if(intent == null || StringsKt.isBlank(intent))
        throw new InvalidParameterException("Expected data in intent extras");
      Intent paymentIntent = new Intent(this, PaymentIntentHandlerActivity.class);
      // Only the JSON "url" field becomes the intent data; a missing url is not rejected here,
      // while malformed JSON throws JSONException.
      paymentIntent.setData(Uri.parse(new JSONObject(intent).optString("url")));
      AnalyticsLogger.logger.d("starting intent handler activity");
      this.resultLauncher.launch(paymentIntent);
    } catch (Throwable thrown) {
      // Every failure, the checked JSONException included, leaves onCreate unchanged rather than
      // wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
