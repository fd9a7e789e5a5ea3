/*
 * Binds the one-click payment screen and shows the amount from OneClickPaymentArgs through the
 * shared amount adapter with a rupee sign. The constructor hides one mapped view and requests a
 * first pass with bit 0x2. executeBindings fills the amount whenever bit 0x1 or 0x2 is pending. No
 * click listeners are attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;

import adapters.BindingAdapters;
import adapters.ViewUtils;

public final class OneClickPaymentBinding extends OneClickPaymentBaseBinding {

  /**
   * Five views found by view id fill slots 2 to 6 of the seven-slot array; slot 1 is the amount
   * view and slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.phonepe_simulator, 2);
    sViewsWithIds.put(R.id.merchant_logo, 3);
    sViewsWithIds.put(R.id.merchant_name, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.lottieConfirmationAnim, 6);
  }

  public long mDirtyFlags = -1L;

  public OneClickPaymentBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }

  private OneClickPaymentBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[1]);
    // The null check covers a layout without that view, where mapBindings leaves the slot empty.
    if (bindings[2] != null) {
      ViewUtils.hide((View) bindings[2]);
    }
    this.mAmountView.setTag(null);
    ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Here 0x2 asks for the first pass, the role that 0x4 has in the other bindings, and the 0x3
      // mask below includes it.
      mDirtyFlags = 0x2L;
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
    OneClickPaymentArgs args = this.mArgs;
    long argsDirtyFlags = dirtyFlags & 0x3L;
    // Null args give a null amount, and that null is still passed to the adapter whenever the bits
    // are pending.
    String argsAmount = argsDirtyFlags != 0L && args != null ? args.getAmount() : null;

    if (argsDirtyFlags != 0L) {
      BindingAdapters.setAmountText(this.mAmountView, argsAmount, "₹", null);
    }
  }
}
