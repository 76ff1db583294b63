/*
 * setFrame, which runs during layout with the view's new bounds, scales the drawable evenly so its
 * width fills the view. With the MATRIX scale type and no translation, the picture's top edge sits
 * at the view's top, and whatever extends below the view is clipped.
 */
package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that scales its picture to its width and shows the top of it (the movie backgrounds). */
public class ImageViewTopCrop extends ImageView {
    public ImageViewTopCrop(Context context) {
        this(context, null);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            // For example, a 200 px wide view and a 400 px wide drawable give a scale of 0.5.
            float scale = (r - l) / (float) drawable.getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
