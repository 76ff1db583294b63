package app.cinema.favorites;

/** Companion of MgenMemberListFragment, as its listeners name it; it has no members. */
public class MgenMemberListCompanion {
}
