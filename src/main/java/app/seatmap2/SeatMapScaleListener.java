/*
 * Pinch-zoom handler for a TheaterMapView. It multiplies the current zoom by the detector's scale
 * factor and clamps the result to the range from minZoom to maxZoom. Above baseZoom, it shifts
 * panX/panY so the point under the pinch focus stays fixed on screen.
 */
package app.seatmap2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ScaleGestureDetector;


import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import app.ui.text.ViewExtensionsKt;

public final class SeatMapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TheaterMapView mapView;

    public SeatMapScaleListener(TheaterMapView mapView) {
        super();
        this.mapView = mapView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ViewExtensionsKt.checkParameterNotNull(detector, "detector");
        TheaterMapView view = this.mapView;
        float previousZoom = view.zoom;
        // Example: zoom 2 with a factor of 1.5 gives 3. If maxZoom is 2.5, the result becomes 2.5,
        // and it is then raised to minZoom if it falls below.
        float scaleFactor = Float.min(detector.getScaleFactor() * previousZoom, view.maxZoom);
        scaleFactor = Math.max(view.minZoom, scaleFactor);
        float focusX;
        float focusY;
        // view.zoom still holds the previous value at this point. So the pan is left alone when
        // clamping left the zoom unchanged, and also whenever the result is at or below baseZoom.
        if (scaleFactor > view.baseZoom && scaleFactor != view.zoom) {
            // Pan is in map units (TheaterMapView scales, then translates), so the map point under
            // the focus, focus / zoom - pan, stays put when pan moves by focus / new - focus / old.
            focusX = detector.getFocusX();
            view.panX = view.panX + focusX / scaleFactor - focusX / previousZoom;
            focusY = detector.getFocusY();
            view.panY = view.panY + focusY / scaleFactor - focusY / previousZoom;
        }

        view.zoom = scaleFactor;
        view.postInvalidateOnAnimation();
        return true;

    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        ViewExtensionsKt.checkParameterNotNull(detector, "detector");
        // Returning true tells the ScaleGestureDetector to go on and deliver onScale calls for
        // this gesture.
        return true;

    }
}
