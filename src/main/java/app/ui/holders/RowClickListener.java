package app.ui.holders;

import android.view.View;

import app.list.AdBlockListModel;
import app.list.NextTicketListModel;

import com.dalnovex.majorcineplex.domain.models.AppAdsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Taps on the rows of the home list, by kind: 10 an ad (its link and target go to the callback),
 * 11 the next ticket (its booking number and "Home" go to the callback), 23 the DBD row and 27 the
 * upcoming-tickets banner (the holder's callback runs), 24 a promotion, 22 a featured movie, 25
 * and 26 a movie (the bound item goes to the holder's callback).
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object callback;

    public RowClickListener(Object holder, int kind) {
        this(kind, holder, null);
    }

    public RowClickListener(int kind, Object holder, Object callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10: {
                AdBlockListModel ad = ((AdsRowHolder) holder).binding.cardModel;
                if (ad != null) {
                    ((Function2) callback).invoke(ad.linkUrl, AppAdsItem.Target.of(ad.linkTarget));
                }
                break;
            }
            case 11: {
                NextTicketListModel ticket = ((TicketRowHolder) holder).binding.detailModel;
                if (ticket != null && ticket.bookingId != null) {
                    ((Function2) callback).invoke(ticket.bookingId, "Home");
                }
                break;
            }
            case 22: {
                ProductRowHolder row = (ProductRowHolder) holder;
                row.callback.invoke(row.binding.movie);
                break;
            }
            case 23:
                ((PromoRowHolder) holder).callback.invoke();
                break;
            case 24: {
                MovieRowHolder row = (MovieRowHolder) holder;
                row.callback.invoke(((app.databinding.PromotionCardBinding2) row.binding).promotion);
                break;
            }
            case 25: {
                MovieDetailRowHolder row = (MovieDetailRowHolder) holder;
                row.callback.invoke(row.binding.movie);
                break;
            }
            case 26: {
                MovieSneakRowHolder row = (MovieSneakRowHolder) holder;
                row.callback.invoke(row.binding.movieItem);
                break;
            }
            default:
                ((TicketRowHolder) holder).callback.invoke();
                break;
        }
    }
}
