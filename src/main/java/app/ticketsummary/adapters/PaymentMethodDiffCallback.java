package app.ticketsummary.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.y_2;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import java.util.Objects;

public final class PaymentMethodDiffCallback extends y_2<PaymentMethodModel> {
    public static final PaymentMethodDiffCallback INSTANCE = new PaymentMethodDiffCallback();

    @Override
    public final boolean a(@NonNull PaymentMethodModel oldItem, @NonNull PaymentMethodModel newItem) {
        // a matches two models only when they are equal.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean b(@NonNull PaymentMethodModel oldItem, @NonNull PaymentMethodModel newItem) {
        // b treats every pair as matching, whatever their fields hold.
        return true;
    }
}
