package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentProviderBinding;
import app.listener.ClickListener;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

/**
 * Lists provider rows diffed by ProviderDiffCallback; every row is a ProviderViewHolder that
 * reports clicks through this adapter.
 */
public final class PaymentProviderAdapter extends BaseBindingAdapter<PaymentMethodModel.ProviderModel> {
    public final ClickListener<PaymentMethodModel.ProviderModel> listener;

    public PaymentProviderAdapter(ClickListener<PaymentMethodModel.ProviderModel> listener) {
        super(ProviderDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProviderViewHolder vh = (ProviderViewHolder) holder;
        PaymentMethodModel.ProviderModel provider = getItem(position);
        PaymentMethodBinding binding = (PaymentMethodBinding) vh.binding;

        // Store the item, mark it dirty and schedule a rebind of the layout
        binding.provider = provider;
        synchronized (binding) {
            // OR-ing under the binding's lock keeps any dirty bits already set.
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(114);
        binding.requestRebind();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter passes itself so the holder's click dispatcher can reach it; viewType is
        // ignored.
        return new ProviderViewHolder(this, (PaymentProviderBinding) createBinding(parent, R.layout.item_payment_provider_method));
    }
}
