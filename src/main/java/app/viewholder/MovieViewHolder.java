/*
 * RecyclerView holder for a movie row. It keeps the binding and a click callback and sets up four
 * lazily computed values from TextSizeProvider. It registers its click listener once and starts
 * the duration and release labels hidden.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.click.ActionClickListener;

import app.databinding.MovieItemBinding4;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class MovieViewHolder extends RecyclerView.ViewHolder {
    /**
     * Same value as TYPE_AD and TYPE_SWITCH.
     */
    public static final int TYPE_MOVIE = 0;
    public final Function1 callBack;
    public final MovieItemBinding4 binding;
    public final Lazy lazyDuration;
    public final Lazy lazyPoster;
    public final Lazy lazyRating;
    public final Lazy lazySynopsis;

    public MovieViewHolder(MovieItemBinding4 movieItemBinding, Function1 clickListener) {
        super(movieItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "callBack");
        this.binding = movieItemBinding;
        this.callBack = clickListener;
        // LazyKt.lazy defers each provider until its first access and then caches the value, so
        // each provider runs at most once per holder, not on every bind; the second constructor
        // argument differs for each of the four.
        this.lazyPoster = LazyKt.lazy(new TextSizeProvider(this, 2));
        this.lazyDuration = LazyKt.lazy(new TextSizeProvider(this, 1));
        this.lazyRating = LazyKt.lazy(new TextSizeProvider(this, 0));
        this.lazySynopsis = LazyKt.lazy(new TextSizeProvider(this, 3));
        // Registered in the constructor, so it is attached once for the holder's whole life.
        this.itemView.setOnClickListener(new ActionClickListener(this, 12));
        View durationText = movieItemBinding.durationText;
        // Throws at once if the binding has no durationText view, instead of failing later at
        // setVisibility.
        Intrinsics.checkNotNullExpressionValue(durationText, "durationText");
        // Both labels start as View.GONE, so a new row shows them only if a binder makes them
        // visible.
        durationText.setVisibility(View.GONE);
        View sneakLabel = movieItemBinding.releaseText;
        Intrinsics.checkNotNullExpressionValue(sneakLabel, "releaseText");
        sneakLabel.setVisibility(View.GONE);
    }
}
