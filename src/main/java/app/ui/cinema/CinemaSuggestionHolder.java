/*
 * Holder for a CinemaMultiTypeAdapter row built on CinemaItemBinding. Root clicks go to a
 * CinemaClickListener with code 0, and posterImage clicks go to one with code 1. Both listeners
 * carry this holder and the adapter and are created once per holder.
 */
package app.ui.cinema;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CinemaItemBinding;

public final class CinemaSuggestionHolder extends RecyclerView.ViewHolder {
    public final CinemaItemBinding binding;

    public CinemaSuggestionHolder(CinemaMultiTypeAdapter cinemaMultiTypeAdapter, CinemaItemBinding cinemaItemBinding) {
        super(cinemaItemBinding.getRoot());
        this.binding = cinemaItemBinding;
        View root = cinemaItemBinding.getRoot();
        root.setOnClickListener(new CinemaClickListener(this, cinemaMultiTypeAdapter, 0));
        CinemaClickListener posterClickListener = new CinemaClickListener(this, cinemaMultiTypeAdapter, 1);
        cinemaItemBinding.posterImage.setOnClickListener(posterClickListener);
    }
}
