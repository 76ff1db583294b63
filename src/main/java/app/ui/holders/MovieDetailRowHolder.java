/*
 * Row holder for a movie item. Taps on the root view go to a RowClickListener built from this
 * holder, which exposes the binding and the callback. The genre and duration labels are collapsed
 * when the holder is created.
 */
package app.ui.holders;

import android.view.View;


import app.databinding.MovieItemBinding;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieDetailRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MovieItemBinding binding;
    public final Function1 callback;

    public MovieDetailRowHolder(MovieItemBinding binding, Function1 callback) {
        super(binding.getRoot());
        View root = binding.getRoot();

        this.binding = binding;
        this.callback = callback;
        root.setOnClickListener(new RowClickListener(this, 25));
        View genreText = binding.genreText;
        // Both labels start hidden and take no layout space.
        genreText.setVisibility(View.GONE);
        View durationText = binding.durationText;
        durationText.setVisibility(View.GONE);
    }
}
