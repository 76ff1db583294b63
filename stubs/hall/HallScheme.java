// Stand-in for the seat map library's HallScheme (not served): holds the hall grid shown in a ZoomableImageView;
// a tap on a free seat (setSeatScheme) chooses it, on a chosen seat releases it, and the SeatListener hears of it.
// It draws no seat picture.
package hall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.Map;

import view.ZoomableImageView;

public class HallScheme {
    private final ZoomableImageView imageView;
    private final SeatScheme[][] seats;
    private final Context context;
    private final Bitmap userIcon;
    private final Map<String, Integer> colors;
    private SeatListener seatListener;
    private ZoomListener zoomListener;
    private ZoneListener zoneListener;
    private Typeface typeface;
    private Typeface sceneTypeface;
    private ScenePosition scenePosition = ScenePosition.NORTH;
    private String sceneName = "";

    public HallScheme(ZoomableImageView imageView, SeatScheme[][] seats, Context context, Bitmap userIcon,
                      Map<String, Integer> colors) {
        this.imageView = imageView;
        this.seats = seats == null ? new SeatScheme[0][] : seats;
        this.context = context;
        this.userIcon = userIcon;
        this.colors = colors;
    }

    public void setSeatListener(SeatListener seatListener) { this.seatListener = seatListener; }
    public void setZoomListener(ZoomListener zoomListener) { this.zoomListener = zoomListener; }
    public void setZoneListener(ZoneListener zoneListener) { this.zoneListener = zoneListener; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public Typeface getSceneTypeface() { return sceneTypeface; }
    public void setSceneTypeface(Typeface sceneTypeface) { this.sceneTypeface = sceneTypeface; }
    public ScenePosition getScenePosition() { return scenePosition; }
    public void setScenePosition(ScenePosition scenePosition) { this.scenePosition = scenePosition; }
    public String getSceneName() { return sceneName; }
    public void setSceneName(String sceneName) { this.sceneName = sceneName; }

    /** A tap on the seat at row, column: a free seat is chosen, a chosen one released. */
    public void setSeatScheme(int row, int column) {
        if (row < 0 || row >= seats.length || seats[row] == null || column < 0 || column >= seats[row].length) {
            return;
        }
        SeatScheme seat = seats[row][column];
        if (seat == null || !seat.getStatus().canSeatBePressed()) {
            return;
        }
        if (seat.getStatus() == SeatStatus.FREE) {
            seat.setStatus(SeatStatus.CHOSEN);
            if (seatListener != null) seatListener.selectSeat(seat, true);
        } else {
            seat.setStatus(SeatStatus.FREE);
            if (seatListener != null) seatListener.unSelectSeat(seat, true);
        }
    }
}
