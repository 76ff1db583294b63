package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.PaymentMethodBaseBinding;
import app.databinding.PaymentMethodItemBinding;
import kotlin.jvm.functions.Function2;
import app.promotion.ui.PromoCallbackHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

/**
 * Lists PaymentMethodModel rows diffed by PaymentMethodDiffCallback; every row is a
 * PromoCallbackHolder.
 */
public final class PaymentMethodAdapter extends BaseBindingAdapter {
    public PaymentMethodAdapter(Function2 listener) {
        // The callback has no fields, so one shared instance serves every adapter.
        super(PaymentMethodDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    public final Function2 listener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromoCallbackHolder vh = (PromoCallbackHolder) holder;
        PaymentMethodModel paymentMethod = (PaymentMethodModel) getItem(position);
        PaymentMethodItemBinding binding = (PaymentMethodItemBinding) vh.binding;
        binding.setPaymentMethod(paymentMethod);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and the listener is attached once per holder.
        return new PromoCallbackHolder((PaymentMethodBaseBinding) createBinding(parent, R.layout.item_payment_method), listener);
    }
}
