/*
 * Single shared instance for the reset-seats intent; it carries no data.
 */
package app.seat;

public final class SeatsResetIntent extends SeatMapIntent {
    public static final SeatsResetIntent INSTANCE = new SeatsResetIntent();
}
