package app.ticketsummary.adapters;

import androidx.annotation.NonNull;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import java.util.Objects;
import androidx.recyclerview.widget.DiffUtil;

public final class PaymentMethodDiffCallback extends DiffUtil.ItemCallback<PaymentMethodModel> {
    public static final PaymentMethodDiffCallback INSTANCE = new PaymentMethodDiffCallback();

    @Override
    public final boolean areContentsTheSame(@NonNull PaymentMethodModel oldItem, @NonNull PaymentMethodModel newItem) {
        // areContentsTheSame matches two models only when they are equal.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(@NonNull PaymentMethodModel oldItem, @NonNull PaymentMethodModel newItem) {
        // areItemsTheSame treats every pair as matching, whatever their fields hold.
        return true;
    }
}
