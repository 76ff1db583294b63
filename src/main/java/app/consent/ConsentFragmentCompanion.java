package app.consent;

/**
 * Holds no members; it only backs ConsentFragment.Companion.
 */
public final class ConsentFragmentCompanion {
}
