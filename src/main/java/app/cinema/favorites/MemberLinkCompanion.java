package app.cinema.favorites;

/** Companion of MemberLinkFragment, as its listeners name it; it has no members. */
public class MemberLinkCompanion {
}
