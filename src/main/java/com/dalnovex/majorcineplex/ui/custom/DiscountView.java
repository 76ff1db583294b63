/*
 * Draws a filled rounded card with a dashed vertical divider set in from the left edge by the
 * view's height, optional dashed lines on both side edges, and half-circle notches where the
 * divider meets the top and bottom. The dashes and notches use a CLEAR transfer mode, so they
 * erase the fill and leave see-through gaps instead of painted marks. The software layer set in
 * the constructor gives that erasing a layer of its own. Width and height come straight from
 * onMeasure and drive every coordinate in onDraw.
 */
package com.dalnovex.majorcineplex.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.resources.AttributeIds;

import com.dalnovex.majorcineplex.R;

import androidx.core.content.ContextCompat;

public final class DiscountView extends View {
    public final float notchRadius;
    public final Paint clearPaint;
    public final Paint strokePaint;
    public int width;
    public final float cornerRadius;
    public Paint fillPaint;
    public int height;
    /**
     * Created with zero size because the dimensions are not known yet; onDraw updates its right
     * and bottom before each use.
     */
    public final RectF bounds;

    public final boolean showDividers;

    public DiscountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        this.bounds = new RectF(0.0f, 0.0f, (float) this.width, (float) this.height);
        // Attribute indices: 0 fill colour, 1 corner radius, 2 notch radius, 3 dash gap, 4 dash
        // length, 5 showDividers, 6 stroke width.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.septupleAttrs, 0, 0);
        this.cornerRadius = obtainStyledAttributes.getDimension(1, 16.0f);
        Paint paint2 = new Paint();
        paint2.setColor(obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, R.color.bg_dialog_dark)));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.fillPaint = paint2;
        this.strokePaint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(obtainStyledAttributes.getDimension(6, 2.0f));
        this.strokePaint.setAntiAlias(true);
        // DashPathEffect alternates on and off lengths, so index 4 sets each dash and index 3 each
        // gap.
        this.strokePaint.setPathEffect(new DashPathEffect(new float[]{obtainStyledAttributes.getDimension(4, 2.0f), obtainStyledAttributes.getDimension(3, 2.0f)}, 0.0f));
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.notchRadius = obtainStyledAttributes.getDimension(2, 16.0f);
        this.showDividers = obtainStyledAttributes.getBoolean(5, false);
        obtainStyledAttributes.recycle();
        // 1 is LAYER_TYPE_SOFTWARE, which gives the CLEAR paints an offscreen layer to erase into.
        setLayerType(1, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.bounds.right = (float) this.width;
        this.bounds.bottom = (float) this.height;
        RectF rectF = this.bounds;
        float corner = this.cornerRadius;
        canvas.drawRoundRect(rectF, corner, corner, this.fillPaint);
        Paint paint = this.strokePaint;
        if (this.showDividers) {
            // Drawn at x 0, so half its stroke falls outside the view.
            canvas.drawLine(0.0f, 0.0f, 0.0f, (float) this.height, paint);
        }
        // Offset by half the stroke so the divider lies fully right of x = height; with height 100
        // and stroke 2 it is drawn at x 101.
        canvas.drawLine(((float) this.height) + (paint.getStrokeWidth() / 2.0f), 0.0f, ((float) this.height) + (paint.getStrokeWidth() / 2.0f), (float) this.height, paint);
        if (this.showDividers) {
            // Pulled in by half the stroke so the whole line stays inside the right edge.
            canvas.drawLine(((float) this.width) - (paint.getStrokeWidth() / 2.0f), 0.0f, ((float) this.width) - (paint.getStrokeWidth() / 2.0f), (float) this.height, paint);
        }
        // Cut half-circle notches at the top and bottom of the divider line.
        Paint paint2 = this.clearPaint;
        int centerX = this.height;
        float topRadius = this.notchRadius;
        // Angles run clockwise from the right, so a sweep from 0 to 180 keeps the lower half of a
        // circle centred on the top edge. With height 100 and radius 16, the oval spans x 84 to
        // 116 and y -16 to 16.
        canvas.drawArc(((float) centerX) - topRadius, -topRadius, ((float) centerX) + topRadius, topRadius, 0.0f, 180.0f, true, paint2);
        float bottomRadius = this.notchRadius;
        // The bottom notch is centred at (height, height), where the divider meets the bottom
        // edge, and sweeps the upper half starting at 180 degrees.
        canvas.drawArc(((float) centerX) - bottomRadius, ((float) centerX) - bottomRadius, ((float) centerX) + bottomRadius, ((float) centerX) + bottomRadius, 180.0f, 180.0f, true, paint2);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isInEditMode();
        // Both sizes are taken from the measure specs whatever their mode, so under AT_MOST the
        // view takes the whole available size.
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        isInEditMode();
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(this.width, this.height);
    }
}
