package seattypes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.TicketTypeItemBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

/**
 * The seat type sheet's list: one item_seat_type row (name, price, colour, icon) per
 * TicketTypeModel. Rows only show; they take no clicks.
 */
public final class SeatTypeAdapter extends BaseBindingAdapter<TicketTypeModel> {

    public SeatTypeAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TicketTypeItemBinding binding = BaseBindingAdapter.createBinding(parent, R.layout.item_seat_type);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketTypeItemBinding binding = ((Holder) holder).binding;
        binding.ticketType = getItem(position);
        // The row's binding reads ticketType when it rebinds; invalidateAll marks it dirty.
        binding.invalidateAll();
        binding.executePendingBindings();
    }

    /** A seat type row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TicketTypeItemBinding binding;

        public Holder(TicketTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
