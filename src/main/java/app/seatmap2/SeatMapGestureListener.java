/*
 * Turns touch gestures on a TheaterMapView into map changes. A drag moves panX/panY, but only
 * while no pinch is in progress. A confirmed single tap is converted from screen pixels to a
 * mirrored row and column, which are used to look up a seat. Tapping a seat with status 3 toggles
 * it and its grouped seats, then reports the new state to the view's listener. The pan and zoom
 * fields live on the view and are also written by SeatMapScaleListener.
 */
package app.seatmap2;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.model.SeatPosition;


import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;

import seatutils.SeatKeysKt;

import java.util.Map;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class SeatMapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TheaterMapView mapView;
    public SeatMapGestureListener(TheaterMapView mapView) {
        super();
        this.mapView = mapView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        ViewExtensionsKt.checkParameterNotNull(e, "e");
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ViewExtensionsKt.checkParameterNotNull(e2, "e2");
        TheaterMapView view = this.mapView;
        if (!view.getScaleDetector().isInProgress()) {
            float panX = view.panX;
            float zoom = view.zoom;
            // Dividing by zoom converts the screen drag into map units. At zoom 2, a 40 px drag
            // moves the pan by 20. distanceX is the previous position minus the current one, so
            // subtracting it moves the map with the finger.
            view.panX = panX - distanceX / zoom;
            view.panY -= distanceY / zoom;
            view.clampPan();
            view.postInvalidateOnAnimation();
        }

        // The scroll is reported as consumed only when the map is zoomed in beyond baseZoom.
        return view.zoom > view.baseZoom;

    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        ViewExtensionsKt.checkParameterNotNull(e, "event");
        float x = e.getX();
        float y = e.getY();
        TheaterMapView view = this.mapView;
        float zoom = view.zoom;
        float cellSize = view.cellSize * zoom;
        float offsetX = view.panX * zoom;
        // Cell edges in screen pixels are scaled by zoom. The vertical origin also includes
        // screenHeight and screenBottomMargin.
        float offsetY = (view.screenHeight + view.screenBottomMargin + view.panY) * zoom;
        // ceil gives a 1-based cell index. With cellSize 10 at zoom 2, cells are 20 px wide, so x
        // - offsetX = 45 gives ceil(2.25) = 3. With columnCount 10, this becomes mappedCol 10 - 3
        // + 1 = 8.
        int visualCol = (int) (float) Math.ceil((x - offsetX) / cellSize);
        int visualRow = (int) (float) Math.ceil((y - offsetY) / cellSize);
        // The seat map is drawn mirrored, so tap cells are counted from the far end.
        int mappedCol = view.columnCount - visualCol + 1;
        int mappedRow = view.rowCount - visualRow + 1;
        Map seatsByKey = view.seatsByKey;
        // A tap that hits no seat gets null here, so nothing changes, but the tap is still
        // reported as handled.
        SeatUiModel seat = (SeatUiModel) seatsByKey.get(SeatKeysKt.seatKey(mappedRow, mappedCol));
        if (seat != null && seat.status == 3) {
            seat.selected ^= true;
            // Each grouped seat is flipped on its own rather than set to the tapped seat's new
            // value. Grouped seats therefore stay in step only if they started in the same state.
            // Grouped seats missing from the map are skipped.
            for (SeatPosition groupedPosition : (List<SeatPosition>) seat.groupedPurchaseSeats) {
                SeatUiModel groupedSeat = (SeatUiModel) seatsByKey.get(SeatKeysKt.seatKey(groupedPosition.rowIndex, groupedPosition.columnIndex));
                if (groupedSeat != null) {
                    groupedSeat.selected ^= true;
                }
            }

            boolean newSelected = seat.selected;
            // The listener callback is skipped when the view has none set, but the redraw below
            // still happens.
            if (view.listener != null) {
                view.getListener().onSeatSelected(seat.rowIndex, seat.columnIndex, seat.name, newSelected);
            }

            view.postInvalidateOnAnimation();
        }

        return true;
    }
}
