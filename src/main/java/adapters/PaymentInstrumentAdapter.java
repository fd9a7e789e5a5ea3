/*
 * Lists the accounts a payment can be made from. Each new list is diffed by item id and equality,
 * and each PaymentMethodItem is bound into an upi_list_item row. A tapped row's item is reported
 * to the onClick function given at construction.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentMethodItemBinding;
import app.binding.PaymentMethodItemBindingImpl;

import com.valdano.simulator_offline.R;

import kotlin.jvm.functions.Function1;

import payment.model.PaymentMethodItem;

/**
 * The accounts to pay from (rows upi_list_item); a tap hands the row's item to onClick.
 */
public final class PaymentInstrumentAdapter extends ListAdapter<PaymentMethodItem, PaymentInstrumentAdapter.Holder> {
  private static final DiffUtil.ItemCallback<PaymentMethodItem> DIFF =
      new DiffUtil.ItemCallback<PaymentMethodItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PaymentMethodItem a, @NonNull PaymentMethodItem b) {
          // Objects.equals treats two null ids as the same row, so items without an id may be
          // matched to each other and updated in place.
          return java.util.Objects.equals(a.id, b.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaymentMethodItem a, @NonNull PaymentMethodItem b) {
          return a.equals(b);
        }
      };

  /**
   * Receives the tapped PaymentMethodItem; its return value is ignored.
   */
  public final Function1<Object, ?> onClick;

  public PaymentInstrumentAdapter(Function1<Object, ?> onClick) {
    super(DIFF);
    this.onClick = onClick;
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    PaymentMethodItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.upi_list_item, parent, false);
    return new Holder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    PaymentMethodItem item = getItem(position);
    PaymentMethodItemBindingImpl binding = (PaymentMethodItemBindingImpl) holder.binding;
    binding.item = item;
    synchronized (binding) {
      // The dirty bit is set under the binding's own lock, as the binding does itself, and
      // executePendingBindings then draws the item at once.
      binding.dirtyFlags |= 0x1L;
    }
    binding.executePendingBindings();
    // Set on every bind so the listener captures this position's item; a recycled row never
    // reports the item it showed before.
    binding.getRoot().setOnClickListener(view -> onClick.invoke(item));
  }

  public static final class Holder extends RecyclerView.ViewHolder {
    public final PaymentMethodItemBinding binding;

    Holder(PaymentMethodItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
