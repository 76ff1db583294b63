/*
 * Row holder for a ticket card. It gives the binding an initial NextTicketListModel, sends taps on
 * contentFrame to onShowQRCallback, and sends taps on bannerLayout to a RowClickListener built
 * from this holder.
 */
package app.ui.holders;


import app.databinding.CinemaDetailBinding;
import app.list.NextTicketListModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.RecyclerView;

public final class TicketRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CinemaDetailBinding binding;
    public final Function0 callback;

    public TicketRowHolder(CinemaDetailBinding binding, Function2 onShowQRCallback, Function0 onUpcomingTicketsCallback) {
        super(binding.getRoot());
        this.binding = binding;
        // onShowQRCallback is not stored on the holder; only the listener created below keeps a
        // reference to it.
        this.callback = onUpcomingTicketsCallback;
        binding.setDetail(new NextTicketListModel(null, null, null, null, null, null, null, null, null, null, 2047));
        RowClickListener onClickListener = new RowClickListener(11, this, onShowQRCallback);
        binding.contentFrame.setOnClickListener(onClickListener);
        RowClickListener focusListener = new RowClickListener(this, 27);
        binding.bannerLayout.setOnClickListener(focusListener);
    }
}
