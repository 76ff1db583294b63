package app.bravivel.handlers;

import java.util.ArrayList;
import java.util.List;

import app.quarevo.BookingState;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mappers.MovieMapper;

/**
 * The fast booking screen's value handler; kind picks what the value is. Kind 3 takes the
 * session's movie list, kind 5 a booking state of the screen's view model, and any other kind a
 * movie card tapped in the now-showing list.
 */
public final class BraviVelListener implements Function1<Object, Unit> {
    public final BraviVelFragment fragment;
    public final int kind;

    public BraviVelListener(BraviVelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 3: {
                // The movie list arrived after the view was made: it is shown as cards, and the
                // first one is selected when no movie is selected yet, as onViewCreated does.
                List<MovieListModel.Movie> movies = (List<MovieListModel.Movie>) value;
                ArrayList<FbMovieListModel> cards = new ArrayList<>(movies.size());
                for (MovieListModel.Movie movie : movies) {
                    cards.add(MovieMapper.toFbMovieListModel(movie));
                }
                this.fragment.getMovieAdapter().submitList(cards);
                if (this.fragment.getViewModel().selectedMovie == null && !cards.isEmpty()) {
                    this.fragment.selectMovie(cards.get(0));
                }
                break;
            }
            case 5:
                this.fragment.getViewModel().stateHolder.setState((BookingState) value);
                break;
            default:
                this.fragment.selectMovie((FbMovieListModel) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
