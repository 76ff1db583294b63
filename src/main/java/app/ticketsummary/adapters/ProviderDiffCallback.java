package app.ticketsummary.adapters;

import androidx.annotation.NonNull;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import java.util.Objects;
import androidx.recyclerview.widget.DiffUtil;

public final class ProviderDiffCallback extends DiffUtil.ItemCallback<PaymentMethodModel.ProviderModel> {
    public static final ProviderDiffCallback INSTANCE = new ProviderDiffCallback();

    @Override
    public final boolean areContentsTheSame(@NonNull PaymentMethodModel.ProviderModel oldItem, @NonNull PaymentMethodModel.ProviderModel newItem) {
        // areContentsTheSame compares only the selection flag, so different providers with the same flag count as
        // matching.
        return oldItem.getProviderSelected() == newItem.getProviderSelected();
    }

    @Override
    public final boolean areItemsTheSame(@NonNull PaymentMethodModel.ProviderModel oldItem, @NonNull PaymentMethodModel.ProviderModel newItem) {
        // areItemsTheSame needs full equality.
        return Objects.equals(oldItem, newItem);
    }
}
