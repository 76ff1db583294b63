package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import app.model.FaqModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;
import com.dalnovex.majorcineplex.ui.news.NewsDetailFragment;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import app.model.Ticket;
import app.nextticket.compose.CardListAdapter;
import app.nextticket.compose.ContactUsAdapter;
import app.nextticket.compose.FaqAdapter;
import app.nextticket.compose.TicketHistoryAdapter;
import app.redemption.DiscountAdapter;
import app.redemption.PromotionAdapter;

/**
 * Click listener of list rows and buttons; kind selects the row type. For a row, first is its view
 * holder and second its adapter: the item at the holder's position goes to the adapter's callback.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The item of the row whose holder is first, or null when the holder is not bound. */
    private Object itemOf(Object adapter) {
        int position = ((RecyclerView.ViewHolder) this.first).getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        return ((androidx.recyclerview.widget.ListAdapter) adapter).getCurrentList().get(position);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12: {
                Object item = itemOf(this.second);
                if (item != null) {
                    ((ContactUsAdapter) this.second).callback.invoke(item);
                }
                return;
            }
            case 13: {
                // A question row opens or closes its answer.
                FaqModel faq = (FaqModel) itemOf(this.second);
                if (faq != null) {
                    faq.isExpand = !faq.isExpand;
                    ((FaqAdapter) this.second).notifyItemChanged(((RecyclerView.ViewHolder) this.first).getBindingAdapterPosition());
                }
                return;
            }
            case 14: {
                // The footer of a ticket row shows what its status means.
                Ticket ticket = (Ticket) itemOf(this.second);
                if (ticket != null) {
                    ((TicketHistoryAdapter) this.second).listener.invoke(ticket.ticket.status);
                }
                return;
            }
            case 15: {
                int position = ((RecyclerView.ViewHolder) this.first).getBindingAdapterPosition();
                SavedCardListModel card = (SavedCardListModel) itemOf(this.second);
                if (card != null) {
                    ((CardListAdapter) this.second).callback.invoke(card, position);
                }
                return;
            }
            case 17: {
                // "Read more" opens the news item's link.
                DeepLinksModel links = ((NewsItemModel) this.second).getDeepLinks();
                String url = links != null ? links.getUrl() : null;
                if (url != null && !url.isEmpty()) {
                    ((NewsDetailFragment) this.first).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
            case 21: {
                Object item = itemOf(this.second);
                if (item != null) {
                    ((DiscountAdapter) this.second).onDiscountClicked.invoke(item);
                }
                return;
            }
            case 22: {
                Object item = itemOf(this.second);
                if (item != null) {
                    ((PromotionAdapter) this.second).onPromotionClicked.invoke(item);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No click of kind " + this.kind);
        }
    }
}
