package app.movie.detail;

/** Companion of MovieDetailItem; it has no members. */
public final class MovieDetailItemCompanion {
}
