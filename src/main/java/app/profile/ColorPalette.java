/*
 * Holds one shared color constant, defaultColor, set to 0 in the static initializer. The same
 * initializer runs Color.parseColor on a series of "#rrggbb" strings when the class loads, so a
 * malformed string there would throw IllegalArgumentException during class initialization.
 */
package app.profile;

import android.graphics.Color;

public abstract class ColorPalette {
    public static final int defaultColor;

    static {
        defaultColor = 0;
        Color.parseColor("#864099");
        Color.parseColor("#5C5C5C");
        Color.parseColor("#CDE7CB");
        Color.parseColor("#101011");
        Color.parseColor("#E7DEDA");
        Color.parseColor("#787676");
        Color.parseColor("#EB796F");
        Color.parseColor("#5C5C5C");
        Color.parseColor("#F9EEDC");
        Color.parseColor("#D3CECC");
        Color.parseColor("#61CBEF");
        Color.parseColor("#864099");
        Color.parseColor("#1D1D1E");
        Color.parseColor("#101011");
        Color.parseColor("#E7DEDA");
        Color.parseColor("#787676");
    }
}
