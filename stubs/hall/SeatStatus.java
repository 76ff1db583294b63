// Stand-in for the seat map library's SeatStatus (package hall as the older generation names it; not served).
package hall;

public enum SeatStatus {
    FREE, BUSY, BAD, CHOSEN, FRIEND, EMPTY, INFO;

    /** Whether a tap on a seat in this state changes it. */
    public boolean canSeatBePressed() {
        return this == FREE || this == CHOSEN;
    }
}
