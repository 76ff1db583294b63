package app.ui.movielist;

import app.repository.AppRepository;
import app.repository.MovieRepository;
import app.repository.SettingsRepository;
import app.repository.ShowtimeRepository;
import app.ui.dialog.AppConfig;
import app.usecase.ShowtimeUseCase;

/**
 * Adds no behaviour and passes every dependency unchanged to MovieListViewModel, so only its type
 * differs.
 */
public final class OneGridShowtimeProcessor extends MovieListViewModel {
    public OneGridShowtimeProcessor(SettingsRepository settingsRepository, MovieRepository movieRepository, ShowtimeUseCase showtimeUseCase, AppRepository appRepository, ShowtimeRepository showtimeRepository, AppConfig appConfig) {
        super(settingsRepository, movieRepository, showtimeUseCase, appRepository, showtimeRepository, appConfig);
    }
}
