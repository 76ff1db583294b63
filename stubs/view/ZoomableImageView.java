// Stand-in for the seat map library's ZoomableImageView (package view as the older generation's layouts and
// imports name it; not served): an ImageView that the seat map is shown in, with its zoom kept as a scale.
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    private float scale = 1f;

    public ZoomableImageView(Context context) {
        super(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetZoomable() {
        scale = 1f;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void zoomScaleWithAnima(float target) {
        scale = target;
        animate().scaleX(target).scaleY(target).start();
    }
}
