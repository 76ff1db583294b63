/*
 * Four reasons an Mpass is unavailable: the showtime, the seat, or earlier use.
 */
package app.model;

public enum MpassAvailabilityStatus {
    NOT_AVAILABLE_FOR_SHOWTIME,
    NOT_ELIGIBLE_FOR_SEAT,
    ALREADY_USED_FOR_MOVIE,
    ALREADY_USED_FOR_ANOTHER_MOVIE
}
