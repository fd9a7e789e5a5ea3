/*
 * Fills one collect-request row from its item and routes the two button clicks to the fragment
 * held by the handler. The constructor maps the inflated views into the base-class fields, creates
 * two numbered click callbacks, marks the binding dirty and schedules a pass. executeBindings then
 * copies the title, avatar URL and description into the views and attaches the listeners. The item
 * values are written when bit 1 or bit 4 is set, and setHandler sets bit 2. Secondary-button
 * clicks (source 1) open payment info for the matching init args, and primary-button clicks
 * (source 2) launch a decline in the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestFragment;
import com.valdano.simulator_offline.ui.collect.collectRequests.CollectRequestViewModel;

import app.collect.model.CollectRequestItem;
import app.collect.request.CollectRequestHandler;
import app.collect.request.CollectRequestsToPaymentInfoAction;
import app.collect.request.DeclineCollectRequestAction;
import checks.ArgumentChecks;
import app.inject.LogForwarder;
import androidx.databinding.generated.callback.OnClickListener;
import com.valdano.simulator_offline.util.AnalyticsLogger;
import androidx.lifecycle.ViewModelKt;
import app.adapters.BindingAdapters;

import java.util.Iterator;
import java.util.List;

public final class CollectRequestItemBindingImpl extends CollectRequestItemBinding implements OnClickListener.Listener {
    /**
     * Maps two views that carry no expressions to binding slots 6 and 7, so mapBindings still
     * collects them.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set and is replaced by 4 in the constructor. Every read and write of it
     * here happens under the binding's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Click callback with source id 1, attached to the secondary button.
     */
    public final OnClickListener mCallback20;

    /**
     * Click callback with source id 2, attached to the primary button.
     */
    public final OnClickListener mCallback21;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.requestedByText, 6);
        VIEW_IDS.put(R.id.verifiedLogo, 7);
    }

    public CollectRequestItemBindingImpl(View view) {
        // Collects 8 view slots from the inflated tree: the tagged views plus the two ids in
        // VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(view, 8, VIEW_IDS));
    }

    private CollectRequestItemBindingImpl(View view, Object[] bindings) {
        // The slot order is fixed by the layout: 3 is the title, 5 the primary button, 1 the
        // avatar, 2 the description, 4 the secondary button and 0 the root.
        super(view, (TextView) bindings[3], (MaterialButton) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[4]);
        // The binding tags are cleared once each view is captured, so they do not stay on the
        // views.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.descriptionText.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.mCallback20 = new OnClickListener(this, 1);
        this.mCallback21 = new OnClickListener(this, 2);
        synchronized (this) {
            // Bit 4 requests the first full pass, which writes the item values and attaches both
            // click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String avatarUrl;
        String description;
        String title;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectRequestItem collectRequestItem = this.mItem;
        // Mask 5 is bits 1 and 4. For example, dirty 4 gives 4 and the item is written, while
        // dirty 2 from setHandler gives 0 and the views are left alone.
        long itemFlags = 5 & dirtyFlags;
        // With no item, null is passed to every adapter, which clears the row.
        if (itemFlags == 0 || collectRequestItem == null) {
            description = null;
            avatarUrl = null;
            title = null;
        } else {
            avatarUrl = collectRequestItem.avatarUrl;
            title = collectRequestItem.title;
            description = collectRequestItem.description;
        }
        if (itemFlags != 0) {
            BindingAdapters.setAffixedText(this.titleText, title, null, null);
            AppCompatImageView view = this.avatarView;
            // The account icon is the placeholder passed along with the avatar URL.
            BindingAdapters.loadImage(view, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_baseline_account_24));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // The listeners are attached only on the initial pass. They read mItem and mHandler at
        // click time, so later changes need no rewiring.
        if ((dirtyFlags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback21);
            this.secondaryButton.setOnClickListener(this.mCallback20);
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
    public final boolean onFieldChange(int localFieldId, Object object, int id) {
        return false;
    }

    @Override
    public final void setHandler(CollectRequestHandler collectRequestHandler) {
        this.mHandler = collectRequestHandler;
        synchronized (this) {
            // No branch in executeBindings tests bit 2, so the pass this triggers changes no
            // views; the new handler takes effect at the next click.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CollectReqInitArgs collectReqInitArgs = null;
        CollectRequestItem collectRequestItem = null;
        // Source 2 (primary button) declines the request; source 1 (secondary button) goes to
        // payment info.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CollectRequestItem collectRequestItem2 = this.mItem;
                CollectRequestHandler collectRequestHandler = this.mHandler;
                // Without a handler the click is ignored.
                if (collectRequestHandler != null) {
                    LogForwarder logForwarder = AnalyticsLogger.logger;
                    String transactionId = collectRequestItem2.transactionId;
                    logForwarder.d("decline clicked on " + transactionId);
                    CollectRequestFragment collectRequestFragment = collectRequestHandler.fragment;
                    CollectRequestViewModel viewModel = collectRequestFragment.getViewModel();
                    // The request to decline is looked up by transaction id in the view model's
                    // current list, and the first entry with that id is used. A null list or no
                    // match launches nothing.
                    List list = (List) viewModel.requests.getValue();
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (ArgumentChecks.areEqual(((CollectRequestItem) next).transactionId, transactionId)) {
                                collectRequestItem = (CollectRequestItem) next;
                                break;
                            }
                        }
                    }
                    if (collectRequestItem != null) {
                        // The decline runs as a DeclineCollectRequestAction coroutine in the view
                        // model's scope.
                        ArgumentChecks.launch(ViewModelKt.getViewModelScope(viewModel), null, new DeclineCollectRequestAction(viewModel, collectRequestItem, null), 3);
                    }
                }
            }
        } else {
            CollectRequestItem collectRequestItem3 = this.mItem;
            CollectRequestHandler collectRequestHandler2 = this.mHandler;
            // Without a handler the click is ignored.
            if (!(collectRequestHandler2 != null)) {
                return;
            }
            LogForwarder logForwarder2 = AnalyticsLogger.logger;
            String transactionId2 = collectRequestItem3.transactionId;
            logForwarder2.d("pay clicked on " + transactionId2);
            CollectRequestFragment collectRequestFragment2 = collectRequestHandler2.fragment;
            // The fragment's init args are searched for the first entry whose merchant transaction
            // id equals the item's transaction id, and that entry is handed to the payment-info
            // navigation action.
            CollectReqInitArgs[] collectReqInitArgsArr = collectRequestFragment2.initArgs;
            if (collectReqInitArgsArr != null) {
                int length = collectReqInitArgsArr.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        CollectReqInitArgs collectReqInitArgs2 = collectReqInitArgsArr[i];
                        if (ArgumentChecks.areEqual(collectReqInitArgs2.getMerchantTransactionId(), transactionId2)) {
                            collectReqInitArgs = collectReqInitArgs2;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                // If no entry matches, the screen stays where it is.
                if (collectReqInitArgs != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(collectRequestFragment2).navigate(new CollectRequestsToPaymentInfoAction(collectReqInitArgs));
                    return;
                }
                return;
            }
            // A null initArgs goes to ArgumentChecks.throwUninitialized with the name initArgs,
            // and the click ends in an exception.
            ArgumentChecks.throwUninitialized("initArgs");
            throw null;
        }
    }
}
