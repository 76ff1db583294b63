package app.cinema.ui;

/**
 * Companion of BrowseCinemaFragment; the fragment's callers use none of its members.
 */
public final class BrowseCinemaFragmentCompanion {
}
