/*
 * Builds the confirmation screen binding from its inflated root. Each view is mapped into a
 * five-slot array, with sViewsWithIds placing the views that carry only an id, and the typed views
 * are handed to the base class. With no variables and no observed fields, the only state is a
 * dirty mark. The constructor seeds it, requestRebind schedules a pass, and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valdano.simulator_offline.R;

public final class LottieConfirmationBindingImpl extends LottieConfirmationBinding {
	/**
	 * Keys are view ids and values are array slots. For example, lottieConfirmationAnim lands in
	 * slot 1 and is passed up as lottieAnim.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.lottieConfirmationAnim, 1);
		sViewsWithIds.put(R.id.confirmationText, 2);
		sViewsWithIds.put(R.id.secondaryText, 3);
		sViewsWithIds.put(R.id.doNotCloseAppText, 4);
	}

	public LottieConfirmationBindingImpl(View view) {
		this(view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
	}

	private LottieConfirmationBindingImpl(View view, Object[] objArray) {
		super(view, (TextView) objArray[2], (TextView) objArray[4], (LottieAnimationView) objArray[1], (TextView) objArray[3]);
		((ConstraintLayout) objArray[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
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
