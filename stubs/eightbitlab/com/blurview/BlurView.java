// Stand-in for the BlurView library's BlurView (eightbitlab.com.blurview, not served): a FrameLayout that draws
// the part of a root view behind it, scaled down and blurred by its BlurAlgorithm, under its children. Without
// setupWith or an algorithm it draws as a plain FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        setWillNotDraw(false);
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
        algorithm = blurAlgorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float blurRadius) {
        radius = blurRadius;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the root is being drawn into the blur bitmap: leave this view out
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int width = Math.max(1, (int) (getWidth() / SCALE));
            int height = Math.max(1, (int) (getHeight() / SCALE));
            Bitmap bitmap = Bitmap.createBitmap(width, height, algorithm.getSupportedBitmapConfig());
            Canvas background = new Canvas(bitmap);
            int[] rootLocation = new int[2];
            int[] location = new int[2];
            root.getLocationOnScreen(rootLocation);
            getLocationOnScreen(location);
            background.scale(1f / SCALE, 1f / SCALE);
            background.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            capturing = true;
            try {
                root.draw(background);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(bitmap, radius);
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0f, 0f, null);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (algorithm != null) algorithm.destroy();
    }
}
