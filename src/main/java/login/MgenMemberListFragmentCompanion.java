package login;

import app.cinema.favorites.MgenMemberListCompanion;

/**
 * Holds no members; it only backs MgenMemberListFragment.Companion.
 */
public final class MgenMemberListFragmentCompanion extends MgenMemberListCompanion {
}
