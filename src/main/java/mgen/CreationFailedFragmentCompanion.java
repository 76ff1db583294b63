package mgen;

/**
 * Holds no members; it only backs MGenCreationFailedFragment.Companion.
 */
public final class CreationFailedFragmentCompanion {
}
