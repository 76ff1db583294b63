package app.movies.ui;

/** Companion of MoviesFragment; it has no members. */
public final class MoviesCompanion {
}
