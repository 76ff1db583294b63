/*
 * Three confirmation kinds: advance, sneak peek or normal.
 */
package app.model;

public enum ConfirmationType {
    ADVANCE,
    SNEAK_PEEK,
    NORMAL
}
