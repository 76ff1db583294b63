// Stand-in for the crystalrangeseekbar library's CrystalRangeSeekbar (not served): a bar with two thumbs
// choosing a whole-number range between a minimum and a maximum. Dragging a thumb reports the range as it
// changes and again, as final, on release; setMinStartValue/setMaxStartValue then apply() set it.
// XML: reads the library's min_value, max_value, min_start_value and max_start_value (default 0 to 100).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Only the range and start-value attributes are read in this stub. The library's steps, gap, data
 * type and colour attributes are ignored, and every value is reported as a rounded integer.
 */
public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue;
    private float maxStartValue;
    private float selectedMin;
    private float selectedMax;
    private boolean draggingMin;
    private boolean dragging;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        minStartValue = minValue;
        maxStartValue = maxValue;
        if (attrs != null) {
            minValue = attribute(attrs, "min_value", minValue);
            maxValue = attribute(attrs, "max_value", maxValue);
            minStartValue = attribute(attrs, "min_start_value", minValue);
            maxStartValue = attribute(attrs, "max_start_value", maxValue);
        }
        selectedMin = clamp(minStartValue);
        selectedMax = clamp(maxStartValue);
    }

    private static float attribute(AttributeSet attrs, String name, float fallback) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                try {
                    return Float.parseFloat(attrs.getAttributeValue(i));
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        this.minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        this.maxStartValue = value;
        return this;
    }

    /** Moves the thumbs to the start values and reports the range. */
    public void apply() {
        selectedMin = clamp(Math.min(minStartValue, maxStartValue));
        selectedMax = clamp(Math.max(minStartValue, maxStartValue));
        invalidate();
        if (changeListener != null) changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }

    private Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    private Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float toX(float value) {
        return left() + (maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0f) * barWidth();
    }

    private float toValue(float x) {
        return clamp(minValue + (x - left()) / barWidth() * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, left() + barWidth(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        canvas.drawCircle(toX(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(toX(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(event.getX() - toX(selectedMin)) <= Math.abs(event.getX() - toX(selectedMax))
                        && !(selectedMin == selectedMax && value > selectedMax);
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    move(value);
                    dragging = false;
                    if (finalValueListener != null) finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        if (changeListener != null) changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
    }
}
