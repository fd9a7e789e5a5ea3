/*
 * Base binding for the one-click payment screen. It holds the amount view and the args variable
 * that the concrete binding reads when it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;

public abstract class OneClickPaymentBaseBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public OneClickPaymentArgs mArgs;
    public final TextView mAmountView;

    public OneClickPaymentBaseBinding(View _root, TextView mAmountView) {
        super(0, _root, null);
        this.mAmountView = mAmountView;
    }
}
