/*
 * Declares the views of the payment instrument dialog: an amount text, a close button, a pay
 * button and the instruments list. It also holds three inputs the subclass reads: args supplies
 * the amount, enabled decides whether the pay button can be pressed, and viewModel supplies the
 * loading state that toggles the progress bar.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;
import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel;

public abstract class PaymentInstrumentDialogBinding extends ViewDataBinding {
    public final TextView amountView;
    public final AppCompatImageButton closeButton;
    public final MaterialButton payButton;
    public final RecyclerView instrumentsList;
    public PaymentInstrumentDialogFragmentViewModel viewModel;
    public CollectReqInitArgs args;
    public Boolean enabled;

    public PaymentInstrumentDialogBinding(View view, TextView amountView, AppCompatImageButton closeButton,
            MaterialButton payButton, RecyclerView instrumentsList) {
        super(1, view, null);
        this.amountView = amountView;
        this.closeButton = closeButton;
        this.payButton = payButton;
        this.instrumentsList = instrumentsList;
    }

    /**
     * Implemented to store args and mark the bit that rebinds the amount texts.
     */
    public abstract void setArgs(CollectReqInitArgs args);
}
