// Stand-in for the seat map library's SeatStatus (package hall as the older generation names it; not served).
package hall;

public enum SeatStatus {
    FREE, BUSY, BAD, CHOSEN, FRIEND, EMPTY, INFO;

    /** Whether the seat can still be bought. */
    public boolean isAvailable() {
        return this == FREE;
    }

    public boolean isChosen() {
        return this == CHOSEN;
    }

    public boolean isInfo() {
        return this == INFO;
    }

    /** Whether a tap on a seat in this state changes it. */
    public boolean canSeatBePressed() {
        return this == FREE || this == CHOSEN;
    }
}
