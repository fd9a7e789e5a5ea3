/*
 * Shows or hides the mandate list, its progress indicator and its empty text according to the view
 * model's isLoading LiveData. isLoading is observed as local field 0, and its changes set dirty
 * bit 1, while bit 4 marks the initial pass. executeBindings reapplies all three visibilities
 * whenever any of bits 1, 2 or 4 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel;

public final class MandateListBindingImpl extends MandateListBinding {
    /**
     * Starts with all bits set; the constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public MandateListBindingImpl(View view) {
        // No id map is passed, so the 4 slots come only from the layout's binding tags.
        this(view, ViewDataBinding.mapBindings(view, 4, null));
    }

    private MandateListBindingImpl(View view, Object[] bindings) {
        // Slot 3 is the list, 1 the progress indicator, 2 the empty text and 0 the root.
        super(view, (RecyclerView) bindings[3], (CircularProgressIndicator) bindings[1], (TextView) bindings[2]);
        this.recyclerView.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 forces the first pass, so the views get their visibility and isLoading gets
            // registered.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock so changes during the pass set bits for the
            // next one.
            this.dirtyFlags = 0L;
        }
        MandateListViewModel viewModel = this.mViewModel;
        long loadingFlags = dirtyFlags & 7;
        int progressVisibility = 0;
        int listVisibility = 0;
        if (loadingFlags != 0) {
            androidx.lifecycle.MutableLiveData active = viewModel != null ? viewModel.isLoading : null;
            // Registering under field 0 routes isLoading changes to onFieldChange. A null or new
            // LiveData replaces the old registration.
            updateLiveDataRegistration(0, active);
            boolean isLoading = ViewDataBinding.safeUnbox(active != null ? (Boolean) active.getValue() : null);
            if (loadingFlags != 0) {
                if (isLoading) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // While loading, the progress and empty text are VISIBLE and the list is INVISIBLE, so
            // it keeps its layout space. Otherwise the progress and empty text are GONE and the
            // list is visible. A null value counts as not loading.
            int indicatorVisibility = isLoading ? View.VISIBLE : View.GONE;
            listVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
            progressVisibility = indicatorVisibility;
        }
        // For example, an isLoading change sets bit 1; since 1 & 7 is nonzero, all three views are
        // updated together.
        if ((dirtyFlags & 7) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
            this.emptyText.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, and only property id 0 on it marks the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
