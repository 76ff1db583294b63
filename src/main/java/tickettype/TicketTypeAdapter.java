package tickettype;

import android.view.ViewGroup;

import androidx.recyclerview.widget.j2_2;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.SeatTypeBinding2;
import app.databinding.TicketTypeItemBinding;
import app.ticket.adapter.TicketItemViewHolder;

import ou.c_2;

import app.ui.text.k_2;

public final class TicketTypeAdapter extends BaseBindingAdapter {

    public final c_2 callback;

    /**
     * The callback goes to every TicketItemViewHolder created and is not used during binding.
     */
    public TicketTypeAdapter(c_2 clickListener) {
        super();
        k_2.k(clickListener, "callback");
        this.callback = clickListener;
    }

    @Override
    public void onBindViewHolder(j2_2 holder, int i) {
        TicketItemViewHolder ticketItemViewHolder = (TicketItemViewHolder) holder;
        k_2.k(ticketItemViewHolder, "holder");
        Object obj = a(i);
        k_2.j(obj, "getItem(...)");
        TicketTypeModel ticketTypeModel = (TicketTypeModel) obj;
        // The holder's binding must be a SeatTypeBinding2, or the cast throws.
        SeatTypeBinding2 seatTypeBinding2 = (SeatTypeBinding2) ticketItemViewHolder.binding;
        seatTypeBinding2.model = ticketTypeModel;
        // The flag is set under the binding's lock and before the change notification, so it is in
        // place when notification runs.
        synchronized (seatTypeBinding2) {
            seatTypeBinding2.pendingFlags |= 1;
        }
        seatTypeBinding2.notifyPropertyChanged(114);
        seatTypeBinding2.l();
    }

    @Override
    public j2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        k_2.k(viewGroup, "parent");
        return new TicketItemViewHolder(
            (TicketTypeItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_seat_type),
            this.callback);
    }
}
