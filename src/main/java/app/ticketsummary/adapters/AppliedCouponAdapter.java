/*
 * Binds a list of seat-information items into rows built from the applied-coupon layout. Each new
 * row gets a holder that is also given the one-argument click callback from the constructor. Each
 * bind casts the holder's binding and hands it the item at that position.
 */
package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.InfoRowBinding;
import app.databinding.TicketPriceBinding;
import kotlin.jvm.functions.Function1;
import app.model3.SeatInfo;
import app.promotion.ui.PromoBannerHolder;

import com.dalnovex.majorcineplex.R;
import app.listener.ClickListener;

public final class AppliedCouponAdapter extends BaseBindingAdapter {

    public final Function1 listener;

    public AppliedCouponAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // These casts assume every holder came from onCreateViewHolder below and every item is a
        // SeatInfo; anything else throws ClassCastException.
        PromoBannerHolder vh = (PromoBannerHolder) holder;
        SeatInfo seatInfo = (SeatInfo) getItem(position);
        TicketPriceBinding binding = (TicketPriceBinding) vh.binding;

        binding.setSeatInfo(seatInfo);
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous item's values.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoBannerHolder((InfoRowBinding) createBinding(parent, R.layout.item_applied_coupon), listener);
    }
}
