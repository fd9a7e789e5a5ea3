/*
 * Inverse listener for two-way data binding: when a bound view's text changes, onChange copies
 * that text into the view model. The index chooses which binding and field to handle; only 20 is
 * handled, and any other index throws AssertionError.
 */
package app.common;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.binding.PaymentInfoBindingImpl;

import com.valdano.simulator_offline.ui.collect.paymentInfo.PaymentInfoViewModel;

/**
 * The bindings' two-way text listeners, chosen by index. 20: PaymentInfoBindingImpl's message
 * field writes what the user types back into the view model's message.
 */
public final class ViewCallback implements InverseBindingListener {
  public final int index;
  public final Object binding;

  public ViewCallback(int index, Object binding) {
    this.index = index;
    this.binding = binding;
  }

  @Override
  public void onChange() {
    switch (index) {
      case 20: {
        PaymentInfoBindingImpl paymentInfo = (PaymentInfoBindingImpl) binding;
        TextView view = paymentInfo.titleView;
        PaymentInfoViewModel viewModel = paymentInfo.viewModel;
        // Until a view model is bound, the typed text is dropped.
        if (viewModel != null) {
          // A null text is passed on as null and compared like any other value.
          String text = view.getText() == null ? null : view.getText().toString();
          // Writing only when the value differs avoids notifying observers with an equal value,
          // which would push the same text back into the view.
          if (!java.util.Objects.equals(text, viewModel.uiState.message.getValue())) {
            viewModel.uiState.message.setValue(text);
          }
        }
        return;
      }
      default:
        throw new AssertionError(index);
    }
  }
}
