/*
 * Binds the amount-entry layout. The constructor maps the inflated views, sets the initial dirty
 * bit and schedules a rebind. Each setter stores its value, marks its own bit and schedules
 * another rebind, and executeBindings writes only the views whose bits are set. A click on
 * amountLabel reaches _internalCallbackOnClick, which treats the handler as a
 * StaticQRPaymentFragment and parses the typed amount into hundredths. It then either navigates to
 * the ObdaTec screen with that amount and the fragment's merchant arguments, or shows a toast.
 * Setters and executeBindings share mDirtyFlags, guarded by synchronizing on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.model.DebitOption;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.staticQrPayment.StaticQRPaymentFragment;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;

import adapters.BindingAdapters;

import androidx.databinding.generated.callback.OnClickListener;

import androidx.navigation.NavController;

import staticqr.StaticQRActions;
import staticqr.ToObdaTecAction;

import java.util.List;

public final class AmountInputBindingImpl extends AmountInputBinding implements OnClickListener.Listener {

  /**
   * Maps ids of views that have no binding expression to their slot in the array mapBindings
   * returns; slots 5 and 6 hold the amount layout and its input.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount, 5);
    sViewsWithIds.put(R.id.amountInput, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  // listeners
  public final OnClickListener mCallback31;

  public AmountInputBindingImpl(View root) {
      // Seven slots: 0 is the root layout, 1 to 4 the icon and labels that carry expressions, 5
      // and 6 the views listed in sViewsWithIds.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }
  private AmountInputBindingImpl(View root, Object[] bindings) {
    super(root
      , (TextInputEditText) bindings[6]
      , (TextView) bindings[4]
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    TextInputLayout amount = (TextInputLayout) bindings[5];
    // The layout tags were needed only by mapBindings to find these views; they are cleared once
    // the views are held in fields.
    this.amountLabel.setTag(null);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.currencyLabel.setTag(null);
    this.hintLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built once per binding. executeBindings attaches it to amountLabel on the initial pass
    // (0x10).
    mCallback31 = new OnClickListener(this, 1);
    synchronized(this) {
        // Bits: 0x1 title, 0x2 icon URL, 0x4 handler, 0x8 hint, 0x10 initial. Every mask in
        // executeBindings includes 0x10, so all views are written on the first pass.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setHandler(StaticQRActions Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No mask in executeBindings tests 0x4. The click path reads mHandler at click time, so a
      // later setHandler takes effect without rebinding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setIconUrl(String IconUrl) {
    this.mIconUrl = IconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public final void setHint(String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits under the lock, so a setter running during this pass sets
    // fresh bits that schedule another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleValue = mTitle;
    java.lang.String iconUrlValue = mIconUrl;
    java.lang.String hintValue = mHint;
    if ((dirtyFlags & 0x10L) != 0) {
      this.amountLabel.setOnClickListener(mCallback31);
    }
    // 0x11 is the title bit or the initial bit; the same title value goes to the icon through
    // BindingAdapters.setAmount and to the currency label.
    if ((dirtyFlags & 0x11L) != 0) {
      BindingAdapters.setAmount(this.icon, titleValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyLabel, titleValue);
    }
    // Reruns on a new icon URL (0x2) or on the first pass, handing the adapter the account
    // drawable together with the URL.
    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.setImage(this.icon, iconUrlValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_baseline_account_24));
    }
    // 0x18 is the hint bit 0x8 or the initial bit; a null hint is passed to setText as it is.
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabel, hintValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // mHandler is read at click time; with no handler set, the click does nothing.
    StaticQRActions handler = mHandler;
    boolean handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      // The cast requires the handler to be a StaticQRPaymentFragment; any other StaticQRActions
      // implementation throws ClassCastException here.
      StaticQRPaymentFragment fragment = (StaticQRPaymentFragment) handler;
      try {
        // the entered amount is sent in hundredths
        long amount = Math.round(Double.parseDouble(String.valueOf(fragment.binding.amountInput.getText())) * 100.0);
        // Zero and negative amounts get the same toast as text that cannot be parsed.
        if (amount > 0L) {
          NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
          String amountText = String.valueOf(amount);
          String merchantName = fragment.initArgs.getMerchantName();
          String merchantId = fragment.initArgs.getMerchantId();
          String merchantTransactionId = fragment.initArgs.getMerchantTransactionId();
          PaymentUseCase paymentUseCase = fragment.initArgs.getPaymentUseCase();
          List<DebitOption> bankAccountOptions = fragment.initArgs.getBankAccountOptions();
          String qrCodeId = fragment.initArgs.getQrCodeId();
          // The arguments copy the merchant, transaction, use-case, account-option and QR fields
          // from the fragment's initArgs and supply only the amount, as a string of hundredths.
          ObdaTecFragmentArgs args = new ObdaTecFragmentArgs(amountText, merchantName, merchantId,
              merchantTransactionId, paymentUseCase, bankAccountOptions, qrCodeId);
          navController.navigate(new ToObdaTecAction(args));
        } else {
          Toast.makeText(fragment.requireContext(), "Please, enter valid amount!", Toast.LENGTH_LONG).show();
        }
      } catch (NumberFormatException e) {
        Toast.makeText(fragment.requireContext(), "Please, enter valid amount!", Toast.LENGTH_LONG).show();
      }
    }
  }
}
