package mgen;

/**
 * Holds no members; it only backs MgenCardSuccessFragment.Companion.
 */
public final class CardSuccessFragmentCompanion {
}
