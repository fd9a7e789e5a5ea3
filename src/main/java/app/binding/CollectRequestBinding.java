/*
 * Binds a collect-requests screen: it hides the request pager and shows a circular progress
 * indicator while the view model's processing LiveData holds true, and does the reverse otherwise.
 * The constructor maps four view slots, tags itself onto the root and marks bit 0x4 dirty.
 * executeBindings then snapshots and clears dirtyFlags, registers the processing LiveData in
 * observer slot 0 and applies both visibilities. When that LiveData changes, onFieldChange sets
 * bit 0x1, which falls inside mask 0x7, so the next pass reads the value again. Every read and
 * write of dirtyFlags happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel;

public final class CollectRequestBinding extends CollectRequestsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only closeButton is looked up by id, into slot 3. mapBindings fills the other slots
        // (root, pager, indicator) from the layout's binding tags, which is why those views have
        // their tags cleared in the constructor.
        sparseIntArray.put(R.id.closeButton, 3);
    }

    public CollectRequestBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    private CollectRequestBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[3], (ViewPager2) bindings[1], (CircularProgressIndicator) bindings[2]);

        requestPager.setTag(null);
        progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 lies inside mask 0x7, so the first executeBindings evaluates processing and
            // sets both visibilities.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared while the lock is still held, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        CollectRequestViewModel collectRequestViewModel = mViewModel;
        long enableState = dirtyFlags & 0x7;

        int viewPagerVisibility = View.VISIBLE;
        int progressBarVisibility = View.VISIBLE;
        if (enableState != 0) {

            androidx.lifecycle.MutableLiveData processing = null;
            if (collectRequestViewModel!=null){
                processing = collectRequestViewModel.processing;
            }

            // Slot 0 here matches case 0 in onFieldChange, which sets bit 0x1 so the next pass rereads
            // processing.
            updateLiveDataRegistration(0, processing);

            // safeUnbox turns a null view model, null LiveData or null value into false, which
            // gives the defaults of pager VISIBLE and indicator GONE.
            boolean processingValue = ViewDataBinding.safeUnbox(processing != null ? (Boolean) processing.getValue() : null);
            if (enableState != 0) {
                if (processingValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // while processing, the pager is hidden and the progress indicator shown
            viewPagerVisibility = processingValue ? View.INVISIBLE : View.VISIBLE;
            progressBarVisibility = processingValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            requestPager.setVisibility(viewPagerVisibility);
            progressIndicator.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object callback, int index2) {
        // Returning true tells the base binding that a rebind is needed, and only field id 0 on
        // slot 0 does so.
        switch (index) {
            case 0:
                androidx.lifecycle.LiveData processing = (androidx.lifecycle.LiveData) callback;
            if(index2 == 0){
                synchronized (this)
                {
                    dirtyFlags |= 0x01L;
                }
                return true;
            }
            return false;
            default:
                return false;
            }
        }

    }
