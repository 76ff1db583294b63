/*
 * Draws a filled rounded card with dashed edge lines and a half-circle notch cut into each side
 * edge at a depth equal to the view's width. Like the notches, the dashes use a CLEAR transfer
 * mode, so they erase the fill instead of painting over it. The software layer set in the
 * constructor gives that erasing a layer of its own. onMeasure records the raw spec sizes from
 * which every coordinate in onDraw is derived.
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

public final class PromotionView extends View {
    public final float notchRadius;
    public final Paint clearPaint;
    public final float cornerRadius;
    public final Paint strokePaint;
    public Paint fillPaint;
    public int height;
    public int width;
    /**
     * Created with zero size, since the dimensions are unknown at construction; onDraw sets its
     * right and bottom before each use.
     */
    public final RectF bounds;

    public PromotionView(Context context, AttributeSet attributeSet) {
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
        // Attribute indices: 0 fill colour, 1 corner radius, 2 notch radius, 3 stroke width.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.quadSubsetAttrs, 0, 0);
        this.cornerRadius = obtainStyledAttributes.getDimension(1, 16.0f);
        Paint paint2 = new Paint();
        paint2.setColor(obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, R.color.bg_dialog_dark)));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.fillPaint = paint2;
        this.strokePaint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(obtainStyledAttributes.getDimension(3, 2.0f));
        this.strokePaint.setAntiAlias(true);
        // The dash pattern reads the stroke width, so it must follow setStrokeWidth; a 2 px stroke
        // gives 4 px dashes and 12 px gaps.
        this.strokePaint.setPathEffect(new DashPathEffect(new float[]{this.strokePaint.getStrokeWidth() * ((float) 2), this.strokePaint.getStrokeWidth() * ((float) 6)}, 0.0f));
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.notchRadius = obtainStyledAttributes.getDimension(2, 16.0f);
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
        float bottom = (float) this.height;
        Paint paint = this.strokePaint;

        // Left edge line at x 0, with half its stroke outside the view.
        canvas.drawLine(0.0f, 0.0f, 0.0f, bottom, paint);
        canvas.drawLine(0.0f, (float) this.width, (paint.getStrokeWidth() / 2.0f) + ((float) this.width), (float) this.width, paint);
        // Inset by half the stroke so the right edge line stays inside the view.
        canvas.drawLine(((float) this.width) - (paint.getStrokeWidth() / 2.0f), 0.0f, ((float) this.width) - (paint.getStrokeWidth() / 2.0f), (float) this.height, paint);
        // Cut half-circle notches on the right and left edges.
        Paint paint2 = this.clearPaint;
        int center = this.width;
        float rightRadius = this.notchRadius;
        // The right notch circle is centred at (width, width). Sweeping 180 degrees from 90 keeps
        // its left half, the part inside the view. With width 100 and radius 16, the oval spans 84
        // to 116 on both axes.
        canvas.drawArc(((float) center) - rightRadius, ((float) center) - rightRadius, ((float) center) + rightRadius, ((float) center) + rightRadius, 90.0f, 180.0f, true, paint2);
        float leftRadius = this.notchRadius;
        // The left notch is centred at (0, width) and sweeps from -90 through 0, keeping its right
        // half inside the view.
        canvas.drawArc(-leftRadius, ((float) center) - leftRadius, leftRadius, ((float) center) + leftRadius, -90.0f, 180.0f, true, paint2);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isInEditMode();
        // Spec sizes are used regardless of mode, as in onMeasure of the other card views.
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        isInEditMode();
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(this.width, this.height);
    }
}
