/*
 * Shows TicketTypeModel items as item_seat_type rows. onCreateViewHolder wraps each inflated
 * binding in a TicketItemViewHolder together with the click callback. onBindViewHolder puts the
 * model at the given position into that holder's binding and applies it at once, so the row is
 * current when binding returns.
 */
package tickettype;

import android.view.ViewGroup;


import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.SeatTypeBinding2;
import app.databinding.TicketTypeItemBinding;
import app.ticket.adapter.TicketItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


public final class TicketTypeAdapter extends BaseBindingAdapter {

    /**
     * Handed to every TicketItemViewHolder this adapter creates; the constructor rejects null.
     */
    public final Function1 callback;

    public TicketTypeAdapter(Function1 clickListener) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "callback");
        this.callback = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketItemViewHolder ticketItemViewHolder = (TicketItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(ticketItemViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        TicketTypeModel ticketTypeModel = (TicketTypeModel) item;
        SeatTypeBinding2 seatTypeBinding2 = (SeatTypeBinding2) ticketItemViewHolder.binding;
        // The model is assigned to the field directly, so the dirty mark, the property
        // notification and the flush below must follow for the layout to see it.
        seatTypeBinding2.ticketType = ticketTypeModel;
        synchronized (seatTypeBinding2) {
            seatTypeBinding2.pendingFlags |= 1;
        }
        seatTypeBinding2.notifyPropertyChanged(114);
        // Flushing now, rather than on the next frame, keeps a recycled row from briefly showing
        // the previous ticket type.
        seatTypeBinding2.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TicketItemViewHolder(
            (TicketTypeItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_seat_type),
            this.callback);
    }
}
