/*
 * Row holder for a movie list item. Taps on the root view go to a RowClickListener built from this
 * holder, which exposes the binding and the callback. The date and genre labels are collapsed when
 * the holder is created.
 */
package app.ui.holders;

import android.view.View;


import app.databinding.MovieListItemBinding;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieSneakRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MovieListItemBinding binding;
    public final Function1 callback;

    public MovieSneakRowHolder(MovieListItemBinding binding, Function1 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        binding.getRoot().setOnClickListener(new RowClickListener(this, 26));
        View dateText = binding.dateText;
        // The movie and sneak labels start hidden and take no layout space.
        dateText.setVisibility(View.GONE);
        View genreText = binding.genreText;
        genreText.setVisibility(View.GONE);
    }
}
