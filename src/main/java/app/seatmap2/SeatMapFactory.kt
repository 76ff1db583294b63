/*
 * Builds a new gesture detector for a TheaterMapView on each call: index 0 gives a
 * GestureDetectorCompat on the view's gestureListener, and any other index gives a
 * ScaleGestureDetector on its scaleListener.
 */
package app.seatmap2

import android.content.Context
import android.view.ScaleGestureDetector
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView
import androidx.core.view.GestureDetectorCompat

class SeatMapFactory(
    private val context: Context,
    private val mapView: TheaterMapView,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> GestureDetectorCompat(context, mapView.gestureListener)
        else -> ScaleGestureDetector(context, mapView.scaleListener)
    }
}
