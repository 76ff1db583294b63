package app.home;

/** Companion of the home screen; HomeFragment holds the one instance. */
public final class HomeCompanion {
}
