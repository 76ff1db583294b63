/*
 * Row holder for a movie carousel. It builds a MovieListAdapter through a lazy
 * CarouselAdapterProvider and attaches it to the binding's RecyclerView. It installs a
 * CarouselScrollListener so mostly horizontal drags are not taken by the parent. onMovieClicked
 * forwards an item to the callback supplied at construction.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListWithEmptyBinding;
import app.home.adapter.MovieListAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class CarouselRowHolder extends RecyclerView.ViewHolder {
    public final ListWithEmptyBinding binding;
    public final Function1 callback;
    public final Lazy adapterLazy;

    public CarouselRowHolder(ListWithEmptyBinding binding, Function1 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        // callback is assigned first, so it is already set when the provider, which receives this
        // holder, is evaluated on the next line.
        this.adapterLazy = LazyKt.lazy(new CarouselAdapterProvider(this));
        MovieListAdapter fullScreenLogoId = (MovieListAdapter) adapterLazy.getValue();
        RecyclerView carouFredSelActivityListener = binding.recyclerView;
        carouFredSelActivityListener.setAdapter(fullScreenLogoId);
        CarouselScrollListener onClickListener = new CarouselScrollListener(this);
        carouFredSelActivityListener.addOnItemTouchListener(onClickListener);
    }

    /** The row's movie adapter. */
    public final MovieListAdapter getAdapter() {
        // This is the same instance attached in the constructor, because Lazy caches its value
        // after the first getValue.
        return (MovieListAdapter) this.adapterLazy.getValue();
    }

    /** A movie tapped in the carousel is handed to the row's callback. */
    public final void onMovieClicked(Object movie) {
        this.callback.invoke(movie);
    }
}
