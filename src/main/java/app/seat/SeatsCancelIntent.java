/*
 * Single shared instance for the cancel-seats intent; it carries no data.
 */
package app.seat;

public final class SeatsCancelIntent extends SeatMapIntent {
    public static final SeatsCancelIntent INSTANCE = new SeatsCancelIntent();
}
