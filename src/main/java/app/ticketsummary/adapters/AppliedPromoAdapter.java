/*
 * Binds a list of seat-information items into rows built from the applied-promo layout. Each new
 * row gets a holder that is also given the one-argument click callback from the constructor. Each
 * bind casts the holder's binding and hands it the item at that position.
 */
package app.ticketsummary.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.CardInfoBinding;
import app.databinding.TicketPriceBinding2;
import kotlin.jvm.functions.Function1;
import app.model3.SeatInfo;
import app.promotion.ui.PromoDetailHolder;

import com.dalnovex.majorcineplex.R;
import app.listener.ClickListener;

public final class AppliedPromoAdapter extends BaseBindingAdapter {
    public AppliedPromoAdapter(Function1 listener) {
        this.listener = listener;
    }

    public final Function1 listener;


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // These casts assume every holder came from onCreateViewHolder below and every item is a
        // SeatInfo; anything else throws ClassCastException.
        PromoDetailHolder vh = (PromoDetailHolder) holder;
        SeatInfo seatInfo = (SeatInfo) getItem(position);
        TicketPriceBinding2 binding = (TicketPriceBinding2) vh.binding;
        binding.setSeatInfo(seatInfo);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoDetailHolder((CardInfoBinding) createBinding(parent, R.layout.item_applied_promo), listener);
    }
}
