/*
 * Binds one template-list row. executeBindings reads the row's TemplateFlowItem and shows the flow
 * name and the template name, and decides whether the title or the footer is visible. A click on
 * the row opens the template list for that flow. Setters and the constructor mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the object
 * lock and updates only the views whose bits are pending. The handler is read only when the row is
 * clicked, so it must be set before a click for anything to open.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.generated.callback.OnClickListener;
import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.data.network.template.TemplateFlow;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

import app.template.TemplateInfoToListArgs;
import androidx.navigation.NavController;
import strings.StringConcat;
import app.template.TemplateFlowItem;
import app.template.TemplateInfoHandler;

public final class CurrentTemplateItemBindingImpl extends CurrentTemplateItemBinding implements OnClickListener.Listener {

    /**
     * Maps the changeTemplate view id to slot 4 of the five-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x4 asks for a full first pass, 0x2 marks a new handler, and the 0x5 mask
     * covers the work that depends on the item. The constructor replaces the starting -1 with 0x4
     * before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.changeTemplate, 4);
    }

    public CurrentTemplateItemBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private CurrentTemplateItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Only bit 0x4 is pending at first, so the first executeBindings pass both fills the text
        // (mask 0x5) and attaches the row click listener.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setHandler(TemplateInfoHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 lies outside every mask that executeBindings checks, so this rebind changes
            // no view; the new handler is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits that a setter marks during this pass stay
        // pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateFlowItem item = mItem;
        int titleVisibility = 0;
        String flowText = null;
        long itemDirtyFlags = dirtyFlags & 0x5L;
        int footerVisibility;
        String templateText;

        if (itemDirtyFlags != 0L) {
            TemplateFlow flow;
            Template template;
            if (item != null) {
                flow = item.flow;
                template = item.template;
            } else {
                template = null;
                flow = null;
            }
            String flowName = flow != null ? flow.getFlowName() : null;
            boolean hasTemplate = template != null;
            // bits 0x8 to 0x40 are set here but not read again
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= hasTemplate ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasTemplate ? 0x20L : 0x40L;
            }
            String templateName = hasTemplate ? template.getName() : null;
            // Example: a flow named "Payments" and a template named "Basic" give the subtitle
            // "Flow: Payments" and a shown footer "Template: Basic", with the title hidden. With
            // no template, titleVisibility keeps 0 (View.VISIBLE) and the footer is gone.
            flowText = StringConcat.concat("Flow: ", flowName);
            footerVisibility = hasTemplate ? View.VISIBLE : View.GONE;
            if (hasTemplate) {
                titleVisibility = View.GONE;
            }
            templateText = StringConcat.concat("Template: ", templateName);
        } else {
            // These placeholders are never applied, because the view updates below test the same
            // 0x5 mask.
            footerVisibility = 0;
            templateText = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, flowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, templateText);
            this.footerText.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TemplateFlowItem item = mItem;
        TemplateInfoHandler handler = mHandler;
        if (handler != null) {
            // The handler must be a TemplateInfoFragment or this cast throws. Its NavController
            // carries the flow key and the item's template to the list screen.
            TemplateInfoFragment fragment = (TemplateInfoFragment) handler;
            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            String flowKey = item.flow.getFlowKey();
            controller.navigate(new TemplateInfoToListArgs(flowKey, item.template));
        }
    }
}
