package app.ui.filter;

/**
 * The time-of-day filters of the cinema showtimes page, in display order.
 */
public enum FilterTime {
    ALL_DAY,
    EARLY_BIRD,
    AFTER_NOON,
    EVENING
}
