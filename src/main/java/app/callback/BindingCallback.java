/*
 * Writes edited text from a bound view back into the live data it displays. A binding builds one
 * callback with a variant number and itself, and onChange switches on that number: 22 handles the
 * mandate screen's date text, and any other variant throws.
 */
package app.callback;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.binding.MandateIntentBindingImpl;
import app.nav.mandate.MandateIntentDetails;

import com.valdano.simulator_offline.ui.mandate.intent.MandateIntentViewModel;

/** Two-way bindings: writes a view's changed text back into the value it shows. */
public final class BindingCallback implements InverseBindingListener {
    public final int variant;
    public final Object binding;

    public BindingCallback(int variant, Object binding) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        switch (variant) {
            case 22: {
                // The mandate intent's date text into viewModel.resultHolder.date.
                MandateIntentBindingImpl mandateBinding = (MandateIntentBindingImpl) binding;
                String text = mandateBinding.dateText.getText().toString();
                MandateIntentViewModel viewModel = mandateBinding.viewModel;
                // A null view model or detail holder leaves date null, so nothing is written.
                MandateIntentDetails details = viewModel != null ? viewModel.resultHolder : null;
                MutableLiveData<String> date = details != null ? details.date : null;
                // A null stored value counts as empty, and the write happens only when the text
                // differs, so a rebind that sets the same text ends here.
                if (date != null && !text.equals(date.getValue() == null ? "" : date.getValue())) {
                    date.setValue(text);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No two-way binding " + variant);
        }
    }
}
