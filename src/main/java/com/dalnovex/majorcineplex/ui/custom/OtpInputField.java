/*
 * A numeric code field that draws one rounded box per digit and paints each typed digit inside its
 * box. onDraw never calls the superclass, so this drawing takes the place of normal EditText text
 * rendering. The length filter keeps the text no longer than codeLength. onLayout builds the boxes
 * that onDraw reads by index, and onMeasure sizes the view to fit them unless an exact size is
 * imposed. setError switches boxes and digits to the red paints. Long clicks are swallowed, and
 * installing a custom selection callback throws.
 */
package com.dalnovex.majorcineplex.ui.custom;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources.AttributeIds;

import com.dalnovex.majorcineplex.R;


import app.databinding.FieldTextWatcher;

import java.util.ArrayList;
import kotlin.math.MathKt;

public final class OtpInputField extends AppCompatEditText {
    public float boxHeight;
    public final Paint boxPaint;
    /**
     * One rectangle per code slot, rebuilt by onLayout; onDraw indexes it up to codeLength, so
     * layout must run before drawing.
     */
    public final ArrayList boxRects;
    public float boxWidth;
    public int codeLength;
    public float boxSpacing;
    public final Paint emptyBoxPaint;
    public final Paint errorBoxPaint;
    public final Paint errorTextPaint;
    /**
     * When true, every box and digit uses the red paints, however many digits are entered.
     */
    public boolean hasError;
    public float boxCornerRadius;
    public final Paint textPaint;

    public OtpInputField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Defaults in pixels, kept when the matching attribute is absent.
        this.codeLength = 6;
        this.boxSpacing = 20.0f;
        this.boxWidth = 85.0f;
        this.boxHeight = 110.0f;
        this.boxCornerRadius = 8.0f;
        this.boxRects = new ArrayList();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getColor(R.color.colorPrimary));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        this.boxPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(context.getColor(R.color.text_red));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(4.0f);
        this.errorBoxPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(context.getColor(R.color.grey_4));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(3.0f);
        this.emptyBoxPaint = paint3;
        Paint paint4 = new Paint();
        paint4.setAntiAlias(true);
        paint4.setColor(context.getColor(R.color.colorPrimary));
        paint4.setStyle(Paint.Style.FILL);
        paint4.setTextSize(60.0f);
        this.textPaint = paint4;
        Paint paint5 = new Paint();
        paint5.setAntiAlias(true);
        paint5.setColor(context.getColor(R.color.text_red));
        paint5.setStyle(Paint.Style.FILL);
        paint5.setTextSize(60.0f);
        this.errorTextPaint = paint5;
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Uses the default length for now and is replaced once the attribute is read; setFilters
        // replaces the whole filter array rather than adding to it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.codeLength)});
        setBackground(null);
        addTextChangedListener(new FieldTextWatcher(this, 2));
        // Attribute indices: 0 box spacing, 1 box height, 2 box width, 3 corner radius, 4 code
        // length.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.sextupleAttrs);
        this.codeLength = obtainStyledAttributes.getInt(4, this.codeLength);
        // Reapplied so the maximum input length matches the configured codeLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.codeLength)});
        this.boxWidth = obtainStyledAttributes.getDimension(2, this.boxWidth);
        this.boxHeight = obtainStyledAttributes.getDimension(1, this.boxHeight);
        this.boxSpacing = obtainStyledAttributes.getDimension(0, this.boxSpacing);
        this.boxCornerRadius = obtainStyledAttributes.getDimension(3, this.boxCornerRadius);
        obtainStyledAttributes.getDimension(5, 60.0f);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int count = this.codeLength;
        for (int index = 0; index < count; index++) {
            CharSequence text = getText();
            // An error takes priority. Otherwise, boxes holding a digit get the primary outline
            // and the rest get grey; for code 42 with length 6, boxes 0 and 1 are primary and
            // boxes 2 to 5 grey.
            Paint paint = this.hasError ? this.errorBoxPaint : index < (text != null ? text.length() : 0) ? this.boxPaint : this.emptyBoxPaint;
            RectF rectF = (RectF) this.boxRects.get(index);
            float corner = this.boxCornerRadius;
            canvas.drawRoundRect(rectF, corner, corner, paint);
        }
        Editable editable = getText();
        if (editable != null) {
            String str = editable.toString();
            if (str != null) {
                Paint paint2 = this.hasError ? this.errorTextPaint : this.textPaint;
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // The length filter keeps i below codeLength, so each character has a matching
                    // box.
                    RectF box = (RectF) this.boxRects.get(i);
                    // Each digit is placed at fixed offsets, 25 px from the box's left and 30 px
                    // above its bottom, rather than centred by measuring the glyph.
                    canvas.drawText(String.valueOf(charAt), box.left + 25.0f, box.bottom - 30.0f, paint2);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Boxes run left to right from the start padding, each boxWidth wide and boxSpacing apart,
        // all at the top padding. With the defaults and no padding, the first three span x 0–85,
        // 105–190 and 210–295.
        float start = (float) getPaddingStart();
        float end = this.boxWidth + start;

        this.boxRects.clear();
        for (int i = 0; i < this.codeLength; i++) {
            this.boxRects.add(new RectF(start, (float) getPaddingTop(), end, ((float) getPaddingTop()) + this.boxHeight));
            start += this.boxWidth + this.boxSpacing;
            end = start + this.boxWidth;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. For any other mode the width is computed to fit the
        // boxes: 6 boxes of 85 with spacing 20 give 5 × 20 + 6 × 85 = 610, plus horizontal
        // padding.
        if (mode != 1073741824) {
            size = MathKt.roundToInt(getPaddingStart() + getPaddingEnd() + (((float) (this.codeLength - 1)) * this.boxSpacing) + (((float) this.codeLength) * this.boxWidth));
        }
        if (mode2 != 1073741824) {
            // Height is one box plus vertical padding, 110 with the defaults.
            size2 = MathKt.roundToInt(((float) getPaddingTop()) + this.boxHeight + ((float) getPaddingBottom()));
        }
        setMeasuredDimension(size, size2);
    }

    /**
     * Reports the long click as handled without calling the superclass, so no long-press handling
     * or selection starts.
     */
    @Override
    public final boolean performLongClick() {
        return true;
    }

    /**
     * Throws for every callback, so no custom selection action mode can be attached to this field.
     */
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    /**
     * Redraws only when the flag actually changes.
     */
    public final void setError(boolean error) {
        if (this.hasError == error) {
            return;
        }
        this.hasError = error;
        invalidate();
    }

}
