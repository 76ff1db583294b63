package movielist;

/** Companion of ListItem; it has no members. */
public final class ListItemCompanion {
}
