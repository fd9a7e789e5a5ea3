package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.R;

public final class SingleRootBindingImpl extends SingleRootBinding {
	public long dirtyFlags = -1L;

	public SingleRootBindingImpl(View view) {
		// 1 is the array size for the root alone at index 0.
		this(view, ViewDataBinding.mapBindings(view, 1, null));
	}

	private SingleRootBindingImpl(View view, Object[] objArray) {
		super(view);
		((ConstraintLayout) objArray[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Seeds one bit so the first pass runs, and executeBindings() then clears it. With no
			// variables there is nothing else to rebind.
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
