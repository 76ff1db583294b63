/*
 * Shows payment method rows, replaces the whole list through setItems and flips a per-row picked
 * flag through setActivePayment. Each row's holder receives the two-argument listener, and binding
 * pushes the model into the row's layout.
 */
package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.PaymentMethodBaseBinding;
import app.databinding.PaymentMethodItemBinding;
import kotlin.jvm.functions.Function2;
import app.promotion.ui.PromoCallbackHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

public final class PaymentMethodAdapter extends BaseBindingAdapter {
    public PaymentMethodAdapter(Function2 listener) {
        // PaymentMethodDiffCallback.INSTANCE compares old and new rows when a list is submitted;
        // it holds no state, so every adapter shares it.
        super(PaymentMethodDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    public final Function2 listener;

    /** Shows these method rows. */
    public final void setItems(List<PaymentMethodModel> items) {
        submitList(items);
    }

    /**
     * Marks the row at position as the picked method and every other row as not picked, redrawing
     * the rows that change; -1 leaves no row picked.
     */
    public final void setActivePayment(int position) {
        List<?> rows = getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            PaymentMethodModel row = (PaymentMethodModel) rows.get(i);
            // Example with three rows where row 0 was picked: setActivePayment(2) turns row 0 off
            // and row 2 on and notifies those two, leaving row 1 alone; a position outside 0 to
            // size-1 clears every row.
            boolean active = i == position;
            if (row.paymentSelected != active) {
                row.paymentSelected = active;
                // The models are changed in place rather than through a new submitted list, so
                // each changed row is redrawn by this explicit notification.
                notifyItemChanged(i);
            }
        }
    }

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
        return new PromoCallbackHolder((PaymentMethodBaseBinding) createBinding(parent, R.layout.item_payment_method), listener);
    }
}
