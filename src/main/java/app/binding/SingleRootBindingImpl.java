package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.valdano.simulator_offline.R;

public final class SingleRootBindingImpl extends SingleRootBinding {
	public long dirtyFlags = -1L;

	public SingleRootBindingImpl(View view) {
		// 1 is the array size for the root alone at index 0.
		this(view, i_2.I(view, 1, null));
	}

	private SingleRootBindingImpl(View view, Object[] objArray) {
		super(view);
		((ConstraintLayout) objArray[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Seeds one bit so the first pass runs, and E() then clears it. With no variables
			// there is nothing else to rebind.
			dirtyFlags = 0x1L;
		}
		L();
	}

	@Override
	public final void E() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean G() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final boolean J(int localFieldId, int fieldId, Object obj) {
		return false;
	}
}
