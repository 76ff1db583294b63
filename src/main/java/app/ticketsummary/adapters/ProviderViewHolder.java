/*
 * Row holder for the provider list; it keeps its data binding and, on a tap, sends the row's
 * current item to the owning adapter's listener.
 */
package app.ticketsummary.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentProviderBinding;

public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final PaymentProviderBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public ProviderViewHolder(PaymentProviderAdapter adapter, @NonNull PaymentProviderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time; it is NO_POSITION when the row has no adapter
            // position, and the tap is then ignored.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.listener.invoke(adapter.getCurrentList().get(position));
            }
        });
    }
}
