/*
 * Binds one payment method row from item. The first-pass bit 0x2 and bit 0x1 both fall in mask
 * 0x3, and any pass inside that mask copies title, subtitle and iconUrl into the three views. No
 * LiveData or observable field is watched, so onFieldChange never marks anything.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.R;

import adapters.BindingAdapters;
import payment.model.PaymentMethodItem;

public final class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding {
	public long dirtyFlags = -1L;

	public PaymentMethodItemBindingImpl(View view) {
		// No id-only views are mapped. The four slots are root 0, icon 1, title 2 and subtitle 3.
		this(view, ViewDataBinding.mapBindings(view, 4, null));
	}

	private PaymentMethodItemBindingImpl(View view, Object[] objArray) {
		super(view, (TextView) objArray[2], (TextView) objArray[3], (AppCompatImageView) objArray[1]);
		titleView.setTag(null);
		subtitleView.setTag(null);
		iconView.setTag(null);
		((ConstraintLayout) objArray[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x2L;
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
		PaymentMethodItem paymentMethodItem = this.item;
		long itemFlag = flag & 0x3L;
		String title;
		String iconUrl;
		String subtitle;
		// A null item still lets the views be rebound, with null values, so a reused row does not
		// keep showing the values it held before.
		if (itemFlag != 0L && paymentMethodItem != null) {
			title = paymentMethodItem.title;
			iconUrl = paymentMethodItem.iconUrl;
			subtitle = paymentMethodItem.subtitle;
		} else {
			title = null;
			iconUrl = null;
			subtitle = null;
		}
		if (itemFlag != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
			BindingAdapters.bindText(subtitleView, subtitle, null, null);
			BindingAdapters.loadImage(iconView, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_baseline_assured_workload_24));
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
