// Stand-in for the seat map library's SeatScheme (not served): one cell of the hall grid, with the seat's
// place, area and state as the older generation's seat maps set and read them.
package hall;

import android.graphics.Bitmap;

public class SeatScheme {

    /** The seat a pair seat is grouped with. */
    public static class SeatInGroup {
        public int areaNumber;
        public int rowIndex;
        public int colIndex;

        public SeatInGroup(int areaNumber, int rowIndex, int colIndex) {
            this.areaNumber = areaNumber;
            this.rowIndex = rowIndex;
            this.colIndex = colIndex;
        }

        public int getAreaNumber() { return areaNumber; }
        public int getRowIndex() { return rowIndex; }
        public int getColIndex() { return colIndex; }
    }

    private String id;
    private int areaNumber;
    private String areaCategoryCode;
    private int row;
    private int col;
    private int raelRow;
    private int raelCol;
    private String marker;
    public boolean packageType;
    private SeatInGroup seatInGroup;
    private SeatStatus status = SeatStatus.EMPTY;
    private Bitmap bitmap;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getAreaNumber() { return areaNumber; }
    public void setAreaNumber(int areaNumber) { this.areaNumber = areaNumber; }
    public String getAreaCategoryCode() { return areaCategoryCode; }
    public void setAreaCategoryCode(String areaCategoryCode) { this.areaCategoryCode = areaCategoryCode; }
    public int getRow() { return row; }
    public void setRow(int row) { this.row = row; }
    public int getCol() { return col; }
    public void setCol(int col) { this.col = col; }
    public int getRaelRow() { return raelRow; }
    public void setRaelRow(int raelRow) { this.raelRow = raelRow; }
    public int getRaelCol() { return raelCol; }
    public void setRaelCol(int raelCol) { this.raelCol = raelCol; }
    public String getMarker() { return marker; }
    public void setMarker(String marker) { this.marker = marker; }
    public boolean isPackageType() { return packageType; }
    /** A pair seat is grouped with the seat next to it. */
    public boolean isPairSeats() { return seatInGroup != null; }
    public void setPackageType(boolean packageType) { this.packageType = packageType; }
    public SeatInGroup getSeatInGroup() { return seatInGroup; }
    public void setSeatInGroup(int areaNumber, int rowIndex, int colIndex) {
        this.seatInGroup = new SeatInGroup(areaNumber, rowIndex, colIndex);
    }
    public SeatStatus getStatus() { return status; }
    public void setStatus(SeatStatus status) { this.status = status; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
