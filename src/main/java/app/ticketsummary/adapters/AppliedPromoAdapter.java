package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.CardInfoBinding;
import app.databinding.TicketPriceBinding2;
import app.listener.ClickListener;
import app.model3.SeatInfo;
import app.promotion.ui.PromoDetailHolder;

import com.dalnovex.majorcineplex.R;

/**
 * Binds each SeatInfo to the applied-promo row; viewType is ignored, so every row is a
 * PromoDetailHolder.
 */
public final class AppliedPromoAdapter extends BaseBindingAdapter<SeatInfo> {
    public AppliedPromoAdapter(ClickListener<SeatInfo> listener) {
        this.listener = listener;
    }

    public final ClickListener<SeatInfo> listener;


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PromoDetailHolder vh = (PromoDetailHolder) holder;
        SeatInfo seatInfo = getItem(position);
        TicketPriceBinding2 binding = (TicketPriceBinding2) vh.binding;
        // Store the item, mark it dirty and schedule a rebind of the layout
        binding.seatInfo = seatInfo;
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
        // The listener reaches each holder once here, not on every bind.
        return new PromoDetailHolder((CardInfoBinding) createBinding(parent, R.layout.item_applied_promo), listener);
    }
}
