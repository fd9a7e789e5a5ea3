/*
 * Lists template flows on TemplateInfoFragment's screen, diffing new lists by flow key. Each row
 * is an item_current_template binding whose handler is the fragment. Binding writes the
 * TemplateFlowItem into the binding and redraws it at once, and tapping a row makes the binding
 * navigate to that flow's template list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

import app.binding.CurrentTemplateItemBindingImpl;
import app.template.TemplateFlowItem;

/** The template screen's rows: one template flow each, with the merchant's template for it. */
public final class TemplateAdapter extends ListAdapter<TemplateFlowItem, TemplateAdapter.Holder> {
    public final TemplateInfoFragment fragment;

    public TemplateAdapter(TemplateInfoFragment fragment) {
        super(new DiffUtil.ItemCallback<TemplateFlowItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull TemplateFlowItem oldItem, @NonNull TemplateFlowItem newItem) {
                // Rows match by flow key alone, so a flow whose chosen template changed is updated
                // in place rather than removed and re-added; item.flow and its key must be
                // non-null.
                return oldItem.flow.getFlowKey().equals(newItem.flow.getFlowKey());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TemplateFlowItem oldItem, @NonNull TemplateFlowItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CurrentTemplateItemBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_current_template, parent, false);
        // setHandler sets bit 0x2, outside executeBindings' 0x5 mask, so it draws nothing; the
        // click callback reads the handler when tapped and casts it to TemplateInfoFragment.
        binding.setHandler(fragment);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CurrentTemplateItemBindingImpl binding = holder.binding;
        binding.mItem = getItem(position);
        synchronized (binding) {
            // Bit 0x1 lies in the 0x5 mask, so the flow and template texts and the title and
            // footer visibility are redrawn for the new item.
            binding.mDirtyFlags |= 0x1L;
        }
        binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CurrentTemplateItemBindingImpl binding;

        Holder(CurrentTemplateItemBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
