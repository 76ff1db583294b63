package login;

/**
 * Holds no members; it only backs MgenMemberListFragment.Companion.
 */
public final class MgenMemberListFragmentCompanion {
}
