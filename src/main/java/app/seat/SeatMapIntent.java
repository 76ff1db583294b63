package app.seat;

/**
 * What the seat map screen asks its view model to do.
 */
public abstract class SeatMapIntent {
}
