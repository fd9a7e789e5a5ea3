package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valdano.simulator_offline.ui.mIntent.MIntentPaymentActivity;

/**
 * The activity-result callbacks, chosen by index. 16: MIntentPaymentActivity hands the payment
 * activity's result (code and extras) back to its own caller and finishes.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
  public final int index;
  public final MIntentPaymentActivity activity;

  public ActivityResultHandler(int index, MIntentPaymentActivity activity) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    switch (index) {
      case 16:
        activity.setResult(result.getResultCode(), result.getData());
        activity.finish();
        return;
      default:
        throw new AssertionError(index);
    }
  }
}
