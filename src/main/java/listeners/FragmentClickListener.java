/*
 * Handles a fragment's click by index. Index 4 puts PaymentInfoFragment's args into a Bundle under
 * "paymentInfo" and navigates with the action to the payment instrument dialog. Any other index
 * throws AssertionError.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoFragment;

/**
 * The fragments' click listeners, chosen by index. 4: PaymentInfoFragment's pay button opens the
 * payment instrument sheet for the request shown.
 */
public final class FragmentClickListener implements View.OnClickListener {
  public final int index;
  public final Object fragment;

  public FragmentClickListener(int index, Object fragment) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (index) {
      case 4: {
        PaymentInfoFragment paymentInfoFragment = (PaymentInfoFragment) fragment;
        Bundle arguments = new Bundle();
        // The key has to match the argument name declared for the dialog destination, or the
        // dialog will not find its argument.
        arguments.putParcelable("paymentInfo", paymentInfoFragment.args);
        NavHostFragment.findNavController(paymentInfoFragment)
            .navigate(R.id.action_paymentInfoFragment_to_paymentInstrumentDialogFragment, arguments);
        return;
      }
      default:
        // The error carries the index, so an unwired listener shows which index it was given.
        throw new AssertionError(index);
    }
  }
}
