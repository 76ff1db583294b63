package app.ui.holders;

import app.home.adapter.MovieListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Creates a carousel row's movie adapter; a tapped movie goes to the row's onMovieClicked. */
public final class CarouselAdapterProvider implements Function0 {
    public final CarouselRowHolder holder;

    public CarouselAdapterProvider(CarouselRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        MovieClickCallback callback = movie -> {
            holder.onMovieClicked(movie);
            return Unit.INSTANCE;
        };
        return new MovieListAdapter(callback);
    }
}
