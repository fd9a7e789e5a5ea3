/*
 * Binds the payment instrument dialog from three inputs, each tied to dirty bits. args is bit 0x2
 * and sets the amount text on amountView and payButton. enabled is checked through mask 0x14 and
 * sets payButton's enabled state. The view model's isLoading LiveData is observed in slot 0,
 * marked as 0x1, and drives progressBar visibility through mask 0x19. Bit 0x10 is the first-pass
 * mark and is in every mask, so the first pass sets all three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;
import com.valdano.simulator_offline.ui.collect.paymentInstrumentDialogFragment.PaymentInstrumentDialogFragmentViewModel;

import app.adapters.BindingAdapters;

public final class PaymentInstrumentDialogBindingImpl extends PaymentInstrumentDialogBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ProgressBar progressBar;

	static {
		// These ids carry no bindings. Slots 4 and 6 become closeButton and the list, while
		// divider in slot 5 gets no field.
		sViewsWithIds.put(R.id.closeButton, 4);
		sViewsWithIds.put(R.id.divider, 5);
		sViewsWithIds.put(R.id.upi_recycler_view, 6);
	}

	public PaymentInstrumentDialogBindingImpl(View view) {
		this(view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
	}

	private PaymentInstrumentDialogBindingImpl(View view, Object[] objArray) {
		super(view, (TextView) objArray[1], (AppCompatImageButton) objArray[4], (MaterialButton) objArray[3], (RecyclerView) objArray[6]);
		amountView.setTag(null);
		((LinearLayoutCompat) objArray[0]).setTag(null);
		progressBar = (ProgressBar) objArray[2];
		progressBar.setTag(null);
		payButton.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Seeds the first-pass bit, which all three masks in executeBindings() include.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			flag = dirtyFlags;
			dirtyFlags = 0L;
		}
		CollectReqInitArgs collectReqInitArgs = this.args;
		Boolean bool = this.enabled;
		PaymentInstrumentDialogFragmentViewModel viewModel_ = this.viewModel;
		String amount;
		// Example: after setArgs alone, flag is 0x2, so only the amount and the text bindings
		// below run. payButton's enabled state and the progress bar keep their values.
		if ((flag & 0x12L) != 0L && collectReqInitArgs != null) {
			amount = collectReqInitArgs.getAmount();
		} else {
			amount = null;
		}
		int visibility = 0;
		// safeUnbox turns a null enabled into false, so the pay button stays disabled until
		// enabled is true.
		boolean payEnabled = (flag & 0x14L) != 0L ? ViewDataBinding.safeUnbox(bool) : false;
		long loadingFlag = flag & 0x19L;
		if (loadingFlag != 0L) {
			MutableLiveData isLoading;
			if (viewModel_ != null) {
				isLoading = viewModel_.isLoading;
			} else {
				isLoading = null;
			}
			updateLiveDataRegistration(0, isLoading);
			// A missing view model, a missing LiveData or a null value all count as not loading.
			boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
			if (loadingFlag != 0L) {
				flag |= loading ? 0x40L : 0x20L;
			}
			// The progress bar is hidden while nothing is loading
			if (!loading) {
				// 8 is View.GONE, so the bar also gives up its layout space. The initial 0 is
				// View.VISIBLE.
				visibility = 8;
			}
		}
		if ((flag & 0x12L) != 0L) {
			BindingAdapters.bindText(amountView, amount, null, null);
			BindingAdapters.bindText(payButton, amount, "Pay ₹", null);
		}
		if ((flag & 0x19L) != 0L) {
			progressBar.setVisibility(visibility);
		}
		if ((flag & 0x14L) != 0L) {
			payButton.setEnabled(payEnabled);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
		boolean result = false;
		if (localFieldId != 0) {
			// Slot 0, isLoading, is the only observed field, so notifications for any other slot
			// are ignored.
			return false;
		}
		MutableLiveData liveData = (MutableLiveData) observer;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				result = true;
			}
		}
		return result;
	}

	@Override
	public final void setArgs(CollectReqInitArgs args_) {
		this.args = args_;
		synchronized (this) {
			// Bit 0x2 makes the next executeBindings() rebind the text of amountView and payButton.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}
}
