/*
 * Shows a mandate list in a RecyclerView. submit replaces the whole list, and each row is inflated
 * from item_mandate_list with the owning MandateListFragment as its listener. Binding writes the
 * row's MandateListItem straight into the generated binding and draws it at once. There is no
 * diffing, so every submit redraws all rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.MandateListItemBinding;
import app.binding.MandateListItemBindingImpl;
import app.model.payment.MandateListItem;

/** The mandate list's rows (item_mandate_list), each bound to one mandate. */
public final class MandateAdapter extends RecyclerView.Adapter<MandateAdapter.Holder> {
    public final MandateListFragment fragment;
    public final List<MandateListItem> items = new ArrayList<>();

    public MandateAdapter(MandateListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each element must be a MandateListItem or the cast throws ClassCastException; an empty list
     * clears all rows.
     */
    public void submit(List<?> mandates) {
        items.clear();
        for (Object mandate : mandates) {
            items.add((MandateListItem) mandate);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MandateListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mandate_list, parent, false);
        binding.setListener(fragment);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The item is set through the field, not a setter, so the dirty bit, change notice and
        // rebind request are raised by hand. executePendingBindings then draws the row now instead
        // of on a later frame.
        MandateListItemBindingImpl binding = (MandateListItemBindingImpl) holder.binding;
        binding.mandateItem = items.get(position);
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(0);
        binding.requestRebind();
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MandateListItemBinding binding;

        public Holder(MandateListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
