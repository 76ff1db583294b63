package login;

/**
 * Holds no members; it only backs MemberLinkFragment.Companion.
 */
public final class MemberLinkFragmentCompanion {
}
