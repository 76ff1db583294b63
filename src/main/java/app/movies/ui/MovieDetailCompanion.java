package app.movies.ui;

/** Companion of MovieDetailFragment; it has no members. */
public final class MovieDetailCompanion {
}
