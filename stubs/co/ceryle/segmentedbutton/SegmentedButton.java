// Stand-in for the segmentedbutton library's SegmentedButton (co.ceryle.segmentedbutton, not served): one
// segment of a SegmentedButtonGroup, a view that draws its text centred (bold while selected). XML: reads
// android:text, android:textColor, android:textSize and the library's sb_text.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Only the text is drawn in this stub. The library's sb_drawable, ripple and selection-colour
 * attributes are not read, so icons and ripples set in XML do not appear.
 */
public class SegmentedButton extends View {
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.textColor, android.R.attr.textSize};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList textColor = ColorStateList.valueOf(Color.BLACK);
    private String text;
    private boolean hasText;

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence value = a.getText(0);
            if (a.hasValue(1)) textColor = a.getColorStateList(1);
            if (a.hasValue(2)) textPaint.setTextSize(a.getDimension(2, textPaint.getTextSize()));
            a.recycle();
            for (int i = 0; value == null && i < attrs.getAttributeCount(); i++) {
                if ("sb_text".equals(attrs.getAttributeName(i))) value = attrs.getAttributeValue(i);
            }
            if (value != null) {
                text = value.toString();
                hasText = true;
            }
        }
        setClickable(true);
        initText();
    }

    /** Applies the text: measures again and redraws. */
    private void initText() {
        requestLayout();
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        textPaint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int width = (hasText ? (int) Math.ceil(textPaint.measureText(text)) : 0) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasText) return;
        textPaint.setColor(textColor.getColorForState(getDrawableState(), textColor.getDefaultColor()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
