package app.api.models;

/**
 * Enumerates three ticket types: ADVANCE, SNEAK_PEEK and NORMAL.
 */
public enum TicketTypesJson {
    ADVANCE,
    SNEAK_PEEK,
    NORMAL
}
