/*
 * Abstract seat state with no members of its own.
 */
package app.model.state;

public abstract class SeatUnselected extends SeatState {
}
