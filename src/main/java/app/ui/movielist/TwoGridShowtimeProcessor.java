/*
 * Concrete MovieListViewModel with no behaviour of its own: its constructor forwards all six
 * dependencies to the parent unchanged, so every feature comes from the base class.
 */
package app.ui.movielist;

import app.filter.ListFilter;
import app.repository.AdsService;
import app.repository.CinemaUseCase;
import app.repository.DataConfig;
import app.repository.MovieRepository;
import app.ui.dialog.DialogCallbacks;

public final class TwoGridShowtimeProcessor extends MovieListViewModel {
    public TwoGridShowtimeProcessor(CinemaUseCase cinemaUseCase, MovieRepository movieRepository, ListFilter itemBuilder, AdsService adsService, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(cinemaUseCase, movieRepository, itemBuilder, adsService, dataConfig, dialogCallbacks);
    }
}
