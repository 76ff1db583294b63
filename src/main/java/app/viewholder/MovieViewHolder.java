package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bu.p_2;

import app.ui.click.ActionClickListener;

import app.databinding.MovieItemBinding4;

import app.ui.text.k_2;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_MOVIE = 0;
    public final ou.c_2 callBack;
    public final MovieItemBinding4 binding;
    public final p_2 lazyDuration;
    public final p_2 lazyPoster;
    public final p_2 lazyRating;
    public final p_2 lazySynopsis;

    public MovieViewHolder(MovieItemBinding4 movieItemBinding, ou.c_2 clickListener) {
        super(movieItemBinding.d);
        k_2.k(clickListener, "callBack");
        this.binding = movieItemBinding;
        this.callBack = clickListener;
        // The four fields each wrap a TextSizeProvider bound to this holder and differ only by
        // index; the indices do not follow field order.
        this.lazyPoster = os.b_2.n(new TextSizeProvider(this, 2));
        this.lazyDuration = os.b_2.n(new TextSizeProvider(this, 1));
        this.lazyRating = os.b_2.n(new TextSizeProvider(this, 0));
        this.lazySynopsis = os.b_2.n(new TextSizeProvider(this, 3));
        this.itemView.setOnClickListener(new ActionClickListener(this, 12));
        View view = movieItemBinding.tvMovieLabel;
        k_2.j(view, "tvMovieLabel");
        // Both labels start as View.GONE (8), so a new row shows them only if a binder makes them
        // visible.
        view.setVisibility(8);
        View sneakLabel = movieItemBinding.tvMovieSneakLabel;
        k_2.j(sneakLabel, "tvMovieSneakLabel");
        sneakLabel.setVisibility(8);
    }
}
