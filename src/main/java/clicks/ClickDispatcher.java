package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CinemaRecentSearch;
import app.ui.cinema.CinemaActionHolder;
import app.ui.cinema.CinemaSearchAdapter;

/**
 * Row click listener; kind names the row. Kind 7 (a recent cinema search in the text search
 * list): first is the row's holder, second its adapter, whose onRecentClick receives the search.
 * A holder with no adapter position ignores the tap.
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

    @Override
    public final void onClick(View view) {
        CinemaActionHolder holder = (CinemaActionHolder) this.first;
        CinemaSearchAdapter adapter = (CinemaSearchAdapter) this.second;
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.getOnRecentClick().invoke((CinemaRecentSearch) adapter.getCurrentList().get(position));
    }
}
