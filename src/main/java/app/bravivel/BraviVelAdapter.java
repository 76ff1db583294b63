package app.bravivel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fast booking screen's showtime list: the rows last handed to bind, and the showtime picked
 * last (null when none is).
 */
public final class BraviVelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object selected;
    public final ArrayList<Object> items = new ArrayList<>();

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
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fb_cinema_showtime, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
