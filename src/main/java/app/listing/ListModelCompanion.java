package app.listing;

/** Companion of ListModel; it has no members. */
public final class ListModelCompanion {
}
