/*
 * Holder for a CinemaSearchAdapter row built on ItemHeaderBinding2. Root clicks go to a
 * SearchResultClickListener with code 0, and rightIconView clicks go to one with code 1. Both
 * listeners carry this holder and the adapter and are created once per holder.
 */
package app.ui.cinema;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHeaderBinding2;

public final class CinemaPosterHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding2 binding;

    public CinemaPosterHolder(CinemaSearchAdapter cinemaSearchAdapter, ItemHeaderBinding2 itemHeaderBinding) {
        super(itemHeaderBinding.getRoot());
        this.binding = itemHeaderBinding;
        View root = itemHeaderBinding.getRoot();
        root.setOnClickListener(new SearchResultClickListener(this, cinemaSearchAdapter, 0));
        SearchResultClickListener iconClickListener = new SearchResultClickListener(this, cinemaSearchAdapter, 1);
        itemHeaderBinding.rightIconView.setOnClickListener(iconClickListener);
    }
}
