/*
 * Each instance is built once per view from an owner and a kind, and each tap casts owner to the
 * one type that kind expects, so a mismatched pair throws ClassCastException on the tap. Row
 * holders read their item from the binding at tap time, not at construction, so a recycled row
 * reports the item it shows now. Other kinds dismiss a sheet or dialog, clear a search query or
 * navigate. A kind with no case falls to the default, which pops a FenleBexCodeFragment's back
 * stack.
 */
package com.braze.ui.inappmessage;

import android.text.Editable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.MoreFbMovieBottomSheet;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.SeatTypeFragment;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;
import com.dalnovex.majorcineplex.ui.fenlebex.FenleBexCodeFragment;
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;

import analytics.AnalyticsService;
import analytics.CinemaMapClickTracker;
import app.analytics.AnalyticsTracker;
import app.analytics.BraviVelClickedEvent;
import app.holder.ClickableViewHolder;
import app.searchfilter.SuggestionViewHolder;
import app.ui.holders.MovieDetailRowHolder;
import app.ui.holders.MovieRowHolder;
import app.ui.holders.MovieSneakRowHolder;
import app.ui.holders.ProductRowHolder;
import app.ui.holders.PromoRowHolder;
import app.ui.holders.TicketRowHolder;
import app.ui.viewholders.ActionItemViewHolder;
import app.ui.viewholders.CallbackItemViewHolder;
import app.ui.viewholders.CinemaItemViewHolder;
import app.ui.viewholders.CinemaSelectViewHolder;
import app.ui.viewholders.PromoItemViewHolder;
import navigation.NavigationHelper;
import ui.kiosk.dialog.FenleBexTimeoutDialogFragment;

/**
 * Click listener shared by several screens and list rows; kind selects the owner's click action.
 * Rows hand the item bound to their binding to their callback.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * The fragment, dialog, widget or view holder the action runs on; its type must be the one the
     * kind's case casts to.
     */
    public final Object owner;
    /**
     * Picks the case in onClick; kinds 8, 10 and 11, and any number below 7 or above 28, take the
     * default.
     */
    public final int kind;

    public SharedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is final, so one listener takes the same branch on every tap; each case returns, so
        // none falls through into the next.
        switch (kind) {
            case 7: {
                ClickableViewHolder holder = (ClickableViewHolder) owner;
                // This row passes its labelModel to listener.onMovieClick rather than to a
                // callback, unlike the later holder kinds.
                holder.listener.onMovieClick(holder.binding.labelModel);
                return;
            }
            case 9: {
                // The map button logs the click, then opens the cinema map.
                BrowseCinemaFragment fragment = (BrowseCinemaFragment) owner;
                // getTicketRepository supplies the AnalyticsService that both builds and launches
                // the tracker; tracking is started before the fragment navigates away.
                AnalyticsService analytics = fragment.getTicketRepository();
                analytics.launchTracking(new CinemaMapClickTracker(analytics, null));
                NavHostFragment.findNavController(fragment).navigate(R.id.cinemaMapFragment, null, null);
                return;
            }
            case 12: {
                // The clear button empties the query and leaves the focus as it is.
                Editable text = ((SearchFilterWidget) owner).binding.searchEditText.getText();
                // getText can return null; clearing the existing Editable in place keeps the same
                // text object, so its text watchers see the change.
                if (text != null) {
                    text.clear();
                }
                return;
            }
            case 13: {
                SuggestionViewHolder holder = (SuggestionViewHolder) owner;
                holder.onSuggestionClick.invoke(holder.binding.value);
                return;
            }
            case 14: {
                FenleBexTimeoutDialogFragment dialog = (FenleBexTimeoutDialogFragment) owner;
                // Dismisses first, so the callback runs with the dialog already asked to close.
                dialog.dismiss();
                dialog.callback.invoke();
                return;
            }
            case 15: {
                CallbackItemViewHolder holder = (CallbackItemViewHolder) owner;
                holder.callback.invoke(holder.binding.movie);
                return;
            }
            case 16: {
                ActionItemViewHolder holder = (ActionItemViewHolder) owner;
                holder.callback.invoke(holder.binding.movieModel);
                return;
            }
            case 17: {
                CinemaItemViewHolder holder = (CinemaItemViewHolder) owner;
                holder.callback.invoke(holder.binding.cardState);
                return;
            }
            // Kinds 18, 23 and 27 invoke their callback with no argument and read nothing from the
            // binding.
            case 18:
                ((CinemaSelectViewHolder) owner).callback.invoke();
                return;
            case 19: {
                PromoItemViewHolder holder = (PromoItemViewHolder) owner;
                holder.callback.invoke(holder.binding.movieItem);
                return;
            }
            case 20:
                ((MoreFbMovieBottomSheet) owner).dismiss();
                return;
            case 21:
                ((SeatTypeFragment) owner).dismiss();
                return;
            case 22: {
                ProductRowHolder holder = (ProductRowHolder) owner;
                holder.callback.invoke(holder.binding.movie);
                return;
            }
            case 23:
                ((PromoRowHolder) owner).callback.invoke();
                return;
            case 24: {
                MovieRowHolder holder = (MovieRowHolder) owner;
                holder.callback.invoke(holder.binding.promotion);
                return;
            }
            case 25: {
                MovieDetailRowHolder holder = (MovieDetailRowHolder) owner;
                holder.callback.invoke(holder.binding.movie);
                return;
            }
            case 26: {
                MovieSneakRowHolder holder = (MovieSneakRowHolder) owner;
                holder.callback.invoke(holder.binding.movieItem);
                return;
            }
            case 27:
                ((TicketRowHolder) owner).callback.invoke();
                return;
            case 28: {
                // The fast booking button logs its click, then opens fast booking.
                HomeFragment fragment = (HomeFragment) owner;
                // getSharedViewModel serves as the AnalyticsTracker here; the event is launched
                // before navigation.
                AnalyticsTracker tracker = fragment.getSharedViewModel();
                tracker.launch(new BraviVelClickedEvent(tracker, null), true);
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), R.id.homeFragment, R.id.braviVelFragment, null);
                return;
            }
            default:
                // owner must be a FenleBexCodeFragment here, whatever the kind.
                NavHostFragment.findNavController((FenleBexCodeFragment) owner).popBackStack();
        }
    }
}
