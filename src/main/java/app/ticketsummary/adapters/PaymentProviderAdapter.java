/*
 * Shows payment provider rows from setItems and reports taps through the one-argument listener.
 * Holders get the adapter itself, so a tap looks up its item in the adapter's current list. List
 * changes are compared with ProviderDiffCallback.
 */
package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentProviderBinding;
import kotlin.jvm.functions.Function1;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;
import app.listener.ClickListener;

public final class PaymentProviderAdapter extends BaseBindingAdapter {
    public final Function1 listener;

    /** Shows these provider rows. */
    public final void setItems(List<PaymentMethodModel.ProviderModel> items) {
        submitList(items);
    }

    public PaymentProviderAdapter(Function1 listener) {
        super(ProviderDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is always a ProviderViewHolder, since onCreateViewHolder below makes no other
        // kind.
        ProviderViewHolder vh = (ProviderViewHolder) holder;
        PaymentMethodModel.ProviderModel provider = (PaymentMethodModel.ProviderModel) getItem(position);
        PaymentMethodBinding binding = (PaymentMethodBinding) vh.binding;

        binding.setProvider(provider);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this lets the holder read listener and getCurrentList when a tap happens, not
        // when the row is built.
        return new ProviderViewHolder(this, (PaymentProviderBinding) createBinding(parent, R.layout.item_payment_provider_method));
    }
}
