package app.ticketsummary.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.y_2;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import java.util.Objects;

public final class ProviderDiffCallback extends y_2<PaymentMethodModel.ProviderModel> {
    public static final ProviderDiffCallback INSTANCE = new ProviderDiffCallback();

    @Override
    public final boolean a(@NonNull PaymentMethodModel.ProviderModel oldItem, @NonNull PaymentMethodModel.ProviderModel newItem) {
        // a compares only the selection flag, so different providers with the same flag count as
        // matching.
        return oldItem.getProviderSelected() == newItem.getProviderSelected();
    }

    @Override
    public final boolean b(@NonNull PaymentMethodModel.ProviderModel oldItem, @NonNull PaymentMethodModel.ProviderModel newItem) {
        // b needs full equality.
        return Objects.equals(oldItem, newItem);
    }
}
