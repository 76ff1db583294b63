package app.movies.ui;

/** Companion of its movie list fragment; it has no members. */
public final class NowShowingFragmentCompanion {
}
