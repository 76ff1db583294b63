/*
 * Holder for a cinema card in CinemaMapListAdapter. The root, posterImage and actionButton each
 * get a CinemaMapCardClickListener with code 0, 1 and 2, and every listener shares this holder and
 * the adapter.
 */
package app.ui.cinema;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CinemaCardBinding;

public final class CinemaMapHolder extends RecyclerView.ViewHolder {
    public final CinemaCardBinding binding;

    public CinemaMapHolder(CinemaMapListAdapter adapter, CinemaCardBinding cinemaCardBinding) {
        super(cinemaCardBinding.getRoot());
        this.binding = cinemaCardBinding;
        View root = cinemaCardBinding.getRoot();
        // Listeners are created once per holder here, not on each bind.
        root.setOnClickListener(new CinemaMapCardClickListener(this, adapter, 0));
        CinemaMapCardClickListener posterClickListener = new CinemaMapCardClickListener(this, adapter, 1);
        cinemaCardBinding.posterImage.setOnClickListener(posterClickListener);
        CinemaMapCardClickListener actionClickListener = new CinemaMapCardClickListener(this, adapter, 2);
        cinemaCardBinding.actionButton.setOnClickListener(actionClickListener);
        // Width comes from the adapter so every card is equally wide, with WRAP_CONTENT for the
        // height.
        root.setLayoutParams(new FrameLayout.LayoutParams(adapter.itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
