/*
 * Feeds a RecyclerView with Ticket rows. onCreateViewHolder inflates item_next_ticket into a
 * TicketViewHolder, which hooks its clickable views back to this adapter's three callbacks.
 * onBindViewHolder copies the ticket at the given position into that holder's binding. Updates are
 * diffed by TicketDiffCallback. itemWidth has to be set before rows are created, because each
 * holder reads it only once.
 */
package adapter;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.TicketDetailBinding2;
import app.nextticket.handlers.NextTicketActionLambda;
import app.nextticket.handlers.NextTicketEventHandler;
import app.model.ConfirmationType;
import app.model.Ticket;
import app.model.TicketEntity;
import app.nextticket.compose.NextTicketLabelContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class TicketAdapter extends BaseBindingAdapter<Ticket> {

    /**
     * Receives the status string of a tapped detail area, and only for the statuses
     * TicketClickListener lets through.
     */
    public final Function1 onItemAction;
    /**
     * Receives the TicketEntity of the row whose footer or tax text was tapped.
     */
    public final Function1 onItemClick;
    public final Function0 onItemSelect;

    /**
     * Width given to each new row's root layout; rows created while it is still 0 get zero width.
     */
    public int itemWidth;

    public TicketAdapter(NextTicketActionLambda onItemSelect,
                         NextTicketEventHandler onItemClick,
                         NextTicketEventHandler onItemAction) {
        super(TicketDiffCallback.INSTANCE, 0);
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.onItemAction = onItemAction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder viewHolder = (TicketViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Ticket ticket = (Ticket) item;
        TicketDetailBinding2 ticketDetailBinding2 = viewHolder.binding;
        TicketEntity ticketEntity = ticket.ticket;
        ticketDetailBinding2.setTicketModel(ticketEntity);
        ticketDetailBinding2.setTicketCode(ticket.fullName);
        ConfirmationType confirmationType = ticketEntity.ticketType;
        // Non-normal tickets get a composed label.
        if (confirmationType != ConfirmationType.NORMAL) {
            ComposeView composeView = ticketDetailBinding2.composeView;
            // The composition lives until the view tree's lifecycle is destroyed, not merely until
            // the row detaches from the window.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            NextTicketLabelContent labelContent = new NextTicketLabelContent(confirmationType, 3);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1719995439, true, labelContent));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing this lets the holder attach listeners that call back into the adapter's
        // callbacks.
        return new TicketViewHolder(this,
            (TicketDetailBinding2) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_next_ticket));
    }
}
