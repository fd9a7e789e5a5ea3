/*
 * Binds a layout whose root ConstraintLayout sits in slot 0 and whose rv_main_menu list sits in
 * slot 1. It has no bound expressions, so executeBindings only clears the dirty bit, and
 * onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.R;

public final class MainMenuBinding extends MainMenuBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_main_menu, 1);
    }

    public MainMenuBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
    }

    private MainMenuBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single initial bit makes hasPendingBindings report true until the first
            // executeBindings clears it.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int objectType) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }
}
