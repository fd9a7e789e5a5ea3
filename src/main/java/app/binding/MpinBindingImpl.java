/*
 * Binds the PIN entry screen. executeBindings shows the amount, bank name and merchant name from
 * MpinInitArgs. Three click listeners drive a PIN pad: a key press adds a dot, the clear control
 * drops the last dot, and the done control opens a result screen chosen by the payment use case.
 * The id carried by each OnClickListener picks the branch in _internalCallbackOnClick. Every click
 * branch casts mHandler to MpinFragment, whose binding holds the PIN field and whose mpinInitArgs
 * supply the data passed on. With no handler, a click does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.nav.mpin.MpinHandler;
import app.nav.mpin.MpinToPaymentFullPageDirections;
import app.nav.mpin.MpinToResultDirections;
import androidx.databinding.generated.callback.OnClickListener;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.result.PaymentFullPageInitArgs;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinFragment;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.result.ResultInitArgs;

import adapters.BindingAdapters;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import app.inject.LogForwarder;
import androidx.navigation.NavController;
import strings.StringConcat;

public final class MpinBindingImpl extends MpinBinding implements OnClickListener.Listener {

    /**
     * Four views are found by view id into slots 7 to 10. Slots 7 to 9 are not kept in fields
     * here, while slot 10 is handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final GridLayout mboundView4;
    // listeners
    public final OnClickListener mCallback6;
    /**
     * Listener ids: mCallback6 carries 2 (clear, attached to logoView), this one carries 3 (done,
     * attached to iconView), and mCallback5 carries 1 (number key, attached to the grid).
     */
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback5;

    static {
        sViewsWithIds.put(R.id.upi_logo, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.enter_upi_pin, 9);
        sViewsWithIds.put(R.id.mpin, 10);
    }

    public MpinBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
    }

    private MpinBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.logoView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (GridLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Only bit 0x4 is pending at first, so the first executeBindings pass sets the labels and
        // attaches all three click listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setArgs(MpinInitArgs Args) {
        this.mArgs = Args;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask of executeBindings, so new args refresh the three
            // labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MpinInitArgs args = mArgs;
        long argsDirtyFlags = 0x5L & dirtyFlags;
        String argsBankName;
        String argsMerchantName;
        String argsAmount;

        // When the label bits are pending but args are null, all three labels are set to null
        // rather than left showing earlier values.
        if (argsDirtyFlags != 0L && args != null) {
            argsBankName = args.getBankName();
            argsMerchantName = args.getMerchantName();
            argsAmount = args.getAmount();
        } else {
            argsAmount = null;
            argsBankName = null;
            argsMerchantName = null;
        }
        if (argsDirtyFlags != 0L) {
            // The amount goes through the shared setAmountText adapter with null for both extra
            // arguments, where the one-click payment binding passes a rupee sign as the third.
            BindingAdapters.setAmountText(this.titleText, argsAmount, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, argsBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, argsMerchantName);
        }
        // Bit 0x4 comes from the constructor, so the listeners are attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.logoView.setOnClickListener(mCallback6);
            this.iconView.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids other than 1, 2 and 3 match no case and do nothing.
        switch (sourceId) {
            case 2: {
                MpinHandler handler = mHandler;
                if (handler != null) {
                    MpinFragment fragment = (MpinFragment) handler;
                    AnalyticsLogger.forwarder.d("clicked clear");
                    String pin = fragment.binding.mpinText.getText().toString();
                    // The length check leaves an empty field alone, so clear on an empty PIN does
                    // nothing. Example: "..." becomes "..".
                    if (pin.length() > 0) {
                        MpinBinding binding = fragment.binding;
                        String trimmedPin = pin.substring(0, pin.length() - 1);
                        binding.mpinText.setText(trimmedPin);
                    }
                }
                break;
            }
            case 3: {
                MpinHandler handler = mHandler;
                if (handler != null) {
                    MpinFragment fragment = (MpinFragment) handler;
                    LogForwarder logger = AnalyticsLogger.forwarder;
                    logger.d("done clicked");
                    // Six use cases are routed below; any other value reaches the default branch
                    // and nothing happens after the log line.
                    PaymentUseCase paymentUseCase = fragment.mpinInitArgs.getPaymentUseCase();
                    switch (paymentUseCase) {
                        case UPI_INTENT:
                        case UPI_QR: {
                            logger.d("result will be opened in bottomsheet dialog for upi intent");
                            // The bottom-sheet branches hide the PIN screen's root view before
                            // navigating, while the collect branch, which opens a full-page
                            // result, leaves it shown.
                            fragment.binding.getRoot().setVisibility(View.GONE);
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            String merchantName = fragment.mpinInitArgs.getMerchantName();
                            String merchantId = fragment.mpinInitArgs.getMerchantId();
                            String merchantTransactionId = fragment.mpinInitArgs.getMerchantTransactionId();
                            PaymentUseCase resultUseCase = fragment.mpinInitArgs.getPaymentUseCase();
                            // the initial heading and the empty pending message are UiConfig's defaults
                            ResultInitArgs.UiConfig config = new ResultInitArgs.UiConfig("Connecting Securely",
                                    "Connecting Securely", "Pending", null, "Transaction successful",
                                    "Failed to process your transaction.");
                            // The null and false are ResultInitArgs' defaults; the static QR data
                            // (null outside the static-QR path) is carried on to the confirmation.
                            ResultInitArgs resultArgs = new ResultInitArgs(merchantName, merchantId,
                                    merchantTransactionId, resultUseCase, config, null, false,
                                    fragment.mpinInitArgs.getStaticQRData());
                            controller.navigate(new MpinToResultDirections(resultArgs));
                            break;
                        }
                        case COLLECT: {
                            logger.d("result will be opened in full page");
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            String amount = fragment.mpinInitArgs.getAmount();
                            String merchantId = fragment.mpinInitArgs.getMerchantId();
                            String merchantTransactionId = fragment.mpinInitArgs.getMerchantTransactionId();
                            // The full-page result gets only the amount, merchant id and
                            // transaction id, with no merchant name or status texts.
                            PaymentFullPageInitArgs fullPageArgs = new PaymentFullPageInitArgs(amount, merchantId,
                                    merchantTransactionId);
                            controller.navigate(new MpinToPaymentFullPageDirections(fullPageArgs));
                            break;
                        }
                        case MANDATE_INTENT:
                        case MANDATE_QR: {
                            logger.d("result will be opened in bottomsheet dialog for mandate intent");
                            fragment.binding.getRoot().setVisibility(View.GONE);
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            String merchantName = fragment.mpinInitArgs.getMerchantName();
                            String merchantId = fragment.mpinInitArgs.getMerchantId();
                            String merchantTransactionId = fragment.mpinInitArgs.getMerchantTransactionId();
                            PaymentUseCase resultUseCase = fragment.mpinInitArgs.getPaymentUseCase();
                            // Unlike the payment case, the fourth slot carries the bank-delay message.
                            ResultInitArgs.UiConfig config = new ResultInitArgs.UiConfig("Connecting Securely",
                                    "Connecting Securely", "Setting up subscription",
                                    "Your bank is taking longer than usual to complete this payment. Your money is safe, and your payment should be completed within 30 minutes",
                                    "Successfully set up Subscription", "Failed to set Subscription");
                            // The mandate state, the flag and the QR data are their defaults.
                            ResultInitArgs resultArgs = new ResultInitArgs(merchantName, merchantId,
                                    merchantTransactionId, resultUseCase, config, null, false, null);
                            controller.navigate(new MpinToResultDirections(resultArgs));
                            break;
                        }
                        case UPDATE_MANDATE_STATE: {
                            logger.d("result will be opened in bottomsheet dialog for mandate intent");
                            fragment.binding.getRoot().setVisibility(View.GONE);
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            String merchantName = fragment.mpinInitArgs.getMerchantName();
                            String merchantId = fragment.mpinInitArgs.getMerchantId();
                            String merchantTransactionId = fragment.mpinInitArgs.getMerchantTransactionId();
                            PaymentUseCase resultUseCase = fragment.mpinInitArgs.getPaymentUseCase();
                            String updatedMandateState = fragment.mpinInitArgs.getUpdatedMandateState();
                            // The success text follows the requested state. "PAUSED" gives
                            // "Subscription paused successfully" and "REVOKED" gives "Subscription
                            // revoked successfully". Any other value, null included, gives
                            // "Subscription activated successfully". Calling equals on the literal
                            // keeps a null state from throwing.
                            String successText = StringConcat.concatThree("Subscription ",
                                    "PAUSED".equals(updatedMandateState) ? "paused"
                                    : "REVOKED".equals(updatedMandateState) ? "revoked" : "activated",
                                    " successfully");
                            ResultInitArgs.UiConfig config = new ResultInitArgs.UiConfig("Connecting Securely",
                                    "Connecting Securely", "Your request is in progress", null, successText,
                                    "Unable to process your subscription request");
                            // The same getter is read again, so the result screen receives the
                            // state the success text was built from.
                            String resultMandateState = fragment.mpinInitArgs.getUpdatedMandateState();
                            // resultMandateState in slot 5 reaches the result screen.
                            ResultInitArgs resultArgs = new ResultInitArgs(merchantName, merchantId,
                                    merchantTransactionId, resultUseCase, config, resultMandateState, false,
                                    null);
                            controller.navigate(new MpinToResultDirections(resultArgs));
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 1: {
                MpinHandler handler = mHandler;
                if (handler != null) {
                    MpinFragment fragment = (MpinFragment) handler;
                    AnalyticsLogger.forwarder.d("clicked number");
                    // each key press adds one dot to the pin field
                    TextView mpinText = fragment.binding.mpinText;
                    // The key pressed is not read, so the field records only how many presses
                    // there were. Example: ".." becomes "...".
                    mpinText.setText(mpinText.getText() + ".");
                }
                break;
            }
        }
    }
}
