package app.ui.paymentdialog;

import android.widget.Toast;

import app.binding.PaymentInstrumentDialogBinding;
import app.binding.PaymentInstrumentDialogBindingImpl;
import checks.ArgumentChecks;
import app.functions.EventCallback;
import app.inject.LogForwarder;
import kotlin.Unit;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import app.reflect.Lambda;
import payment.model.PaymentMethodItem;
import adapters.PaymentInstrumentAdapter;

import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragment;

import java.util.List;

/**
 * One callback handles three events chosen by mode: 0 is an item click, 1 is a loaded list of
 * payment methods, and any other value is an error message for a toast. Every path returns
 * VoidResult.INSTANCE.
 */
public final class PaymentDialogCallback extends Lambda implements EventCallback {
    public final PaymentInstrumentDialogFragment fragment;
    public final int mode;

    public PaymentDialogCallback(PaymentInstrumentDialogFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object onEvent(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaymentInstrumentDialogFragment paymentInstrumentDialogFragment = this.fragment;
        switch (mode) {
            case 0: {
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) obj;
                ArgumentChecks.checkParameterIsNotNull("it", paymentMethodItem);
                LogForwarder logger = AnalyticsLogger.logger;
                String id = paymentMethodItem.id;
                logger.info("clicked " + id);
                // A click only records the id. The pay button in PaymentDialogClickListener reads
                // it later.
                paymentInstrumentDialogFragment.selectedInstrumentId = id;
                return unit;
            }
            case 1: {
                List list = (List) obj;
                // A null list is ignored, and the adapter and binding stay unchanged.
                if (list != null) {
                    // Auto-selection happens only for exactly one entry. For an empty or longer
                    // list, the previous selection is kept.
                    if (list.size() == 1) {
                        AnalyticsLogger.logger.info("payment list size is 1, setting it as selected payment method");
                        paymentInstrumentDialogFragment.selectedInstrumentId = ((PaymentMethodItem) list.get(0)).id;
                    }
                    AnalyticsLogger.logger.info("submitting list to adapter");
                    // adapter and binding must be set before a list arrives, otherwise
                    // throwUninitialized names the missing field.
                    PaymentInstrumentAdapter adapter = paymentInstrumentDialogFragment.adapter;
                    if (adapter == null) {
                        ArgumentChecks.throwUninitialized("upiListAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    PaymentInstrumentDialogBinding binding = paymentInstrumentDialogFragment.binding;
                    if (binding == null) {
                        ArgumentChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Mark the list as loaded and rebind the layout
                    PaymentInstrumentDialogBindingImpl bindingImpl = (PaymentInstrumentDialogBindingImpl) binding;
                    bindingImpl.enabled = Boolean.TRUE;
                    // OR keeps any dirty bits already set.
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 4L;
                    }
                    bindingImpl.notifyPropertyChanged(7);
                    bindingImpl.requestRebind();
                }
                return unit;
            }
            default: {
                String message = (String) obj;
                // A null message falls back to a generic text.
                Toast.makeText(paymentInstrumentDialogFragment.requireContext(), message == null ? "Something went wrong" : message, 0).show();
                return unit;
            }
        }
    }
}
