/*
 * Shows the fast booking screen's showtime rows, choosing a layout from each item's class and
 * filling the row with plain TextViews at bind time. bind replaces all rows at once. Tapping a
 * cinema name posts a CinemaToggledEvent to the fragment's view model. Tapping a showtime asks
 * ShowTimeSelectHandler to take it, and the showtime is kept in selected when the handler accepts
 * it.
 */
package app.bravivel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bravivel.handlers.ShowTimeSelectHandler;
import app.cinema.model.CinemaData;
import app.cinema.model.CinemaListModel;
import app.cinema.model.EmptyStateListModel;
import app.cinema.model.NoShowTimeListModel;
import app.cinema.model.ShowTimeListModel;
import app.cinema.model.TheatreData;
import app.common.DateFormats;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import events.CinemaToggledEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The fast booking screen's showtime list (rows of app.showtime.ShowtimeListBuilder): the rows
 * last handed to bind, and the showtime picked last (null when none is). A cinema row opens or
 * closes its showtimes; a showtime goes to the screen's showtime picker (ShowTimeSelectHandler).
 */
public final class BraviVelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types in the order getItemViewType tests them; an item of any other class counts as a
     * divider.
     */
    private static final int TYPE_CINEMA = 1;
    private static final int TYPE_THEATRE = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_NO_SHOWTIME = 4;
    private static final int TYPE_DIVIDER = 5;

    public final BraviVelFragment fragment;
    /**
     * Holds the showtime ShowTimeSelectHandler last accepted. It is null until a showtime is
     * accepted, and bind does not clear it.
     */
    public Object selected;
    public final ArrayList<Object> items = new ArrayList<>();

    public BraviVelAdapter(BraviVelFragment fragment) {
        this.fragment = fragment;
    }

    /** Replaces the rows with the given ones and redraws the list. */
    public final void bind(List<?> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof CinemaListModel) {
            return TYPE_CINEMA;
        }
        if (item instanceof ShowTimeListModel) {
            return TYPE_THEATRE;
        }
        if (item instanceof EmptyStateListModel) {
            return TYPE_EMPTY;
        }
        if (item instanceof NoShowTimeListModel) {
            return TYPE_NO_SHOWTIME;
        }
        // Anything not matched above, null included, gets the divider layout, and onBindViewHolder
        // adds no text to it.
        return TYPE_DIVIDER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_CINEMA:
                layout = R.layout.item_fb_cinema;
                break;
            case TYPE_THEATRE:
                layout = R.layout.item_fb_cinema_showtime;
                break;
            case TYPE_EMPTY:
                layout = R.layout.item_fb_empty_showtime;
                break;
            case TYPE_NO_SHOWTIME:
                layout = R.layout.item_fb_no_show_time;
                break;
            default:
                layout = R.layout.item_fb_divider;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // An empty anonymous holder is enough because onBindViewHolder rebuilds the row's content
        // from the item every time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        View view = holder.itemView;
        if (!(view instanceof LinearLayout)) {
            return;
        }
        LinearLayout row = (LinearLayout) view;
        // A recycled row still holds the TextViews of its previous item, so they are removed
        // before new ones are added.
        row.removeAllViews();
        if (item instanceof CinemaListModel) {
            CinemaData cinema = ((CinemaListModel) item).data;
            // The click sets the view model's onEvent on the calling thread. The view model then
            // adds the cinema id to its expanded set, or removes it if it is already there, and
            // lists the showtimes again.
            addText(row, cinema.cinemaName).setOnClickListener(v -> this.fragment.getViewModel().onEvent.setValue(new CinemaToggledEvent(cinema.cinemaId)));
        } else if (item instanceof ShowTimeListModel) {
            TheatreData theatre = ((ShowTimeListModel) item).data;
            addText(row, theatre.theaterName + " " + theatre.audioLanguage + "/" + theatre.subtitleLanguage);
            // theatre.times is cast without a check; each showtime gets its own tappable TextView
            // showing its time formatted by formatTimeGmt7.
            for (ShowTimeModel showtime : (List<ShowTimeModel>) theatre.times) {
                addText(row, DateFormats.formatTimeGmt7(showtime.getDate())).setOnClickListener(v -> {
                    // A new handler is created for each tap. selected changes only when invoke
                    // returns true, so a refused showtime leaves the earlier pick in place.
                    if (new ShowTimeSelectHandler(this.fragment).invoke(showtime, theatre.cinemaId, theatre.systemType, theatre.cinemaName)) {
                        this.selected = showtime;
                    }
                });
            }
        } else if (item instanceof EmptyStateListModel) {
            addText(row, row.getContext().getString(R.string.select_favorite_cinema));
        } else if (item instanceof NoShowTimeListModel) {
            addText(row, row.getContext().getString(R.string.sorry_no_showtime));
        }
    }

    /**
     * Appends a TextView with the text to the row and returns it, so that callers can attach a
     * click listener.
     */
    private static TextView addText(LinearLayout row, String text) {
        TextView textView = new TextView(row.getContext());
        textView.setText(text);
        row.addView(textView);
        return textView;
    }
}
