package adapter;

import android.graphics.Paint;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.base.fragment.ActionClickListener;
import app.databinding.TicketDetailBinding2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listeners are attached once here, not on each bind, so they read the current position at click
 * time.
 */
public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final TicketDetailBinding2 binding;

    public TicketViewHolder(TicketAdapter adapter, TicketDetailBinding2 ticketDetailBinding2) {
        super(ticketDetailBinding2.getRoot());
        this.binding = ticketDetailBinding2;
        ticketDetailBinding2.footerLayout.setOnClickListener(new TicketClickListener(this, adapter, 0));
        TextView textView = ticketDetailBinding2.taxText;
        textView.setOnClickListener(new TicketClickListener(this, adapter, 1));
        ticketDetailBinding2.termsText.setOnClickListener(new ActionClickListener(adapter.onItemSelect, 0));
        // Each line in words: the link opens the ticket's details, the other line the screen's offer.
        textView.setText(com.dalnovex.majorcineplex.R.string.my_ticket_card_view_ticket);
        ticketDetailBinding2.termsText.setText(com.dalnovex.majorcineplex.R.string.my_ticket_card_view_offer);
        // Underline the link text.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ticketDetailBinding2.detailLayout.setOnClickListener(new TicketClickListener(this, adapter, 2));
        // Width is read from adapter.itemWidth only at creation; the height wraps the content. Later
        // width changes skip existing holders.
        ticketDetailBinding2.getRoot().setLayoutParams(new FrameLayout.LayoutParams(adapter.itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
