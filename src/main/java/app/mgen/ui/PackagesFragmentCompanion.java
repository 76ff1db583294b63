package app.mgen.ui;

/**
 * Holds no members; it only backs PackagesListFragment.Companion.
 */
public final class PackagesFragmentCompanion {
}
