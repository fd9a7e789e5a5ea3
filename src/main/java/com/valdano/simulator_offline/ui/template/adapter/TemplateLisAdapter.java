/*
 * Shows a list of templates in item_template_list rows, each bound to its Template and to the one
 * listener passed in. ListAdapter's diff uses the template key to match rows and full equality to
 * decide whether a matched row must be redrawn.
 */
package com.valdano.simulator_offline.ui.template.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.template.Template;

import app.binding.TemplateItemBindingImpl;
import app.template.TemplateListener;

/** A flow's templates; a tap on one goes to the listener (the template list screen). */
public final class TemplateLisAdapter extends ListAdapter<Template, TemplateLisAdapter.Holder> {
    public final TemplateListener listener;

    public TemplateLisAdapter(TemplateListener listener) {
        super(new DiffUtil.ItemCallback<Template>() {
            @Override
            public boolean areItemsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
                // Rows match by key, so a template whose key is unchanged counts as the same row
                // even if its other fields differ.
                return oldItem.getKey().equals(newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Template oldItem, @NonNull Template newItem) {
                // A matched row is rebound only when the Template's equals reports a change.
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TemplateItemBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_template_list, parent, false);
        // The listener is the same for all rows, so it is set once when the row is made, not on
        // each bind.
        binding.setListener(listener);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TemplateItemBindingImpl binding = holder.binding;
        binding.template = getItem(position);
        // The dirty flag is raised under the binding's lock, so executePendingBindings applies the
        // new template now.
        synchronized (binding) {
            binding.dirtyFlags |= 0x1L;
        }
        binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TemplateItemBindingImpl binding;

        Holder(TemplateItemBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
