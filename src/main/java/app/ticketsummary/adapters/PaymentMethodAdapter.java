package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.PaymentMethodBaseBinding;
import app.databinding.PaymentMethodItemBinding;
import app.listener.ItemSelectedListener;
import app.promotion.ui.PromoCallbackHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

/**
 * Lists PaymentMethodModel rows diffed by PaymentMethodDiffCallback; every row is a
 * PromoCallbackHolder.
 */
public final class PaymentMethodAdapter extends BaseBindingAdapter<PaymentMethodModel> {
    public PaymentMethodAdapter(ItemSelectedListener listener) {
        // The callback has no fields, so one shared instance serves every adapter.
        super(PaymentMethodDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    public final ItemSelectedListener listener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromoCallbackHolder vh = (PromoCallbackHolder) holder;
        PaymentMethodModel paymentMethod = getItem(position);
        PaymentMethodItemBinding binding = (PaymentMethodItemBinding) vh.binding;

        // Store the item, mark it dirty and schedule a rebind of the layout
        binding.paymentMethod = paymentMethod;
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
        // viewType is ignored, and the listener is attached once per holder.
        return new PromoCallbackHolder((PaymentMethodBaseBinding) createBinding(parent, R.layout.item_payment_method), listener);
    }
}
