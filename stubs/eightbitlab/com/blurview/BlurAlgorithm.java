// Stand-in for the BlurView library's BlurAlgorithm (eightbitlab.com.blurview, not served): what a BlurView
// blurs its background with.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the radius and returns the result (the same bitmap if it can modify it). */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();

    boolean canModifyBitmap();

    Bitmap.Config getSupportedBitmapConfig();
}
