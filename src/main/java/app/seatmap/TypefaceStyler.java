/*
 * Sets size, color and typeface on a Paint. It fakes bold and italic when the old typeface had
 * them and the new one does not; the old style is read before setTypeface replaces it.
 */
package app.seatmap;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class TypefaceStyler {

    public static final void applyTextStyle(TypefaceStyler styler, Paint paint, Typeface typeface, float textSize, int textColor) {
        Typeface androidTypeface = paint.getTypeface();
        int androidStyle = androidTypeface != null ? androidTypeface.getStyle() : Typeface.NORMAL;
        // styles of the current typeface that the new typeface cannot render itself
        int workaroundStyle = (typeface.getStyle() ^ (-1)) & androidStyle;
        // Example: an old BOLD_ITALIC (3) and a new NORMAL (0) give 3, so both fake bold and skew
        // apply. These flags are only ever set here, never cleared.
        if ((1 & workaroundStyle) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((workaroundStyle & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
    }
}
