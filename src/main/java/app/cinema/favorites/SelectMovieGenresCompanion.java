package app.cinema.favorites;

/** Companion of SelectMovieGenresFragment; it has no members. */
public final class SelectMovieGenresCompanion {
}
