package login;

import app.cinema.favorites.MemberLinkCompanion;

/**
 * Holds no members; it only backs MemberLinkFragment.Companion.
 */
public final class MemberLinkFragmentCompanion extends MemberLinkCompanion {
}
