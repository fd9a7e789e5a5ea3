/*
 * Binds one mandate row. executeBindings copies fields of mandateItem into the icon and four
 * texts. One OnClickListener on the root layout routes taps to _internalCallbackOnClick, which
 * opens the mandate detail screen through the listener's navigation controller. dirtyFlags is the
 * shared state: 0x1 is tested with the first-pass bit 0x4 before item fields are rebound, and
 * setListener sets 0x2. Every access to it happens under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListFragment;

import adapters.BindingAdapters;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import androidx.databinding.generated.callback.OnClickListener;
import app.mandate.MandateDetailAction;
import app.model.payment.MandateListItem;
import app.mandate.MandateListener;
import androidx.navigation.NavController;

public final class MandateListItemBindingImpl extends MandateListItemBinding implements OnClickListener.Listener {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// Bit flags of the bindings that still have to be executed
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final OnClickListener clickListener;

	static {
		// divider2 carries only an id, so it is placed in slot 6 of the seven-slot array and gets
		// no field.
		sViewsWithIds.put(com.valdano.simulator_offline.R.id.divider2, 6);
	}

	public MandateListItemBindingImpl(View view) {
		this(view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
	}

	private MandateListItemBindingImpl(View view, Object[] objArray) {
		super(view, (ImageView) objArray[1], (TextView) objArray[5], (TextView) objArray[4], (TextView) objArray[2], (TextView) objArray[3]);
		iconView.setTag(null);
		rootLayout = (ConstraintLayout) objArray[0];
		rootLayout.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);
		dateView.setTag(null);
		amountView.setTag(null);
		view.setTag(com.valdano.simulator_offline.R.id.dataBinding, this);
		// Callback id 1 is passed back as callbackId. It is the only click callback here, so
		// _internalCallbackOnClick does not check it.
		clickListener = new OnClickListener(this, 1);
		synchronized (this) {
			// Replaces the -1 initializer with the first-pass bit. The first executeBindings() then
			// binds every text and attaches the click listener.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			// Snapshots and clears the marks under the lock. A mark set while views are being
			// bound then lands in dirtyFlags for the next pass instead of being lost.
			flag = dirtyFlags;
			dirtyFlags = 0L;
		}
		MandateListItem mandateItem_ = this.mandateItem;
		long itemFlag = 5L & flag;
		String amount;
		String subtitle;
		String date;
		String title;
		// Views receive the item fields as assigned here: subtitleView gets date, dateView and the
		// icon get merchantId, amountView gets merchantTransactionId and titleView gets state.
		// With no item set, null is still passed to all five views rather than leaving the
		// previous values in place.
		if (itemFlag != 0L && mandateItem_ != null) {
			amount = mandateItem_.merchantTransactionId;
			subtitle = mandateItem_.date;
			date = mandateItem_.merchantId;
			title = mandateItem_.state;
		} else {
			amount = null;
			title = null;
			subtitle = null;
			date = null;
		}
		if (itemFlag != 0L) {
			BindingAdapters.bindIcon(iconView, date);
			BindingAdapters.bindTitle(titleView, title);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, date);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(amountView, amount);
		}
		if ((flag & 0x4L) != 0L) {
			rootLayout.setOnClickListener(clickListener);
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
	public final void setListener(MandateListener listener_) {
		this.listener = listener_;
		synchronized (this) {
			// executeBindings() never tests 0x2. onClick reads the listener at tap time, so no view
			// needs rebinding.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
		MandateListItem mandateItem = this.mandateItem;
		MandateListener listener = this.listener;
		if (listener != null) {
			// The listener must be a MandateListFragment, since it is cast to one. With no
			// listener set, a tap does nothing.
			MandateListFragment fragment = (MandateListFragment) listener;
			AnalyticsLogger.instance.d("Navigating from Mandate List to Mandate Detail Fragment");
			NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
			// Copies ten fields of the current item, in this order, into the detail arguments, so
			// the detail screen receives the item as it stands at tap time.
			nav.navigate(new MandateDetailAction(new MandateDetailArgs(mandateItem.amount, mandateItem.date, mandateItem.frequency, mandateItem.merchantId, mandateItem.merchantTransactionId, mandateItem.state, mandateItem.bankCode, mandateItem.bankName, mandateItem.maskedAccountNo, mandateItem.maxAmount)));
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
