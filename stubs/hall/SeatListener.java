// Stand-in for the seat map library's SeatListener (not served): told when a seat is chosen or released.
package hall;

public interface SeatListener {
    void selectSeat(SeatScheme seat, boolean shouldUpdateTicketType);

    void unSelectSeat(SeatScheme seat, boolean shouldUpdateTicketType);
}
