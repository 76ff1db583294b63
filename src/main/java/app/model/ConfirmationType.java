package app.model;

/**
 * Kind of a ticket: a normal booking, an advance ticket or a sneak peek show.
 */
public enum ConfirmationType {
    NORMAL,
    ADVANCE,
    SNEAK_PEEK
}
