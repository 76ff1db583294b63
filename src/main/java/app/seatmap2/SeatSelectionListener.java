/*
 * Receives a tapped seat's row, column, name and its new selection state.
 */
package app.seatmap2;

public interface SeatSelectionListener {

   void onSeatSelected(int rowIndex, int columnIndex, String seatName, boolean selected);
}
