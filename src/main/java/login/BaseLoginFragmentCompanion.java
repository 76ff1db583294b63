package login;

/**
 * Holds no members; it only backs BaseLoginFragment.Companion.
 */
public final class BaseLoginFragmentCompanion {
}
