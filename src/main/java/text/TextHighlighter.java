package text;

import android.widget.TextView;

import app.binding.util.AppHelpers;

/** Shows a text with the part between its first two '$' marks in a color. */
public final class TextHighlighter {

    private TextHighlighter() {
    }

    /** As AppHelpers.setHighlightedText, with the color given as a color int. */
    public static void setColoredText(TextView view, String text, int color) {
        AppHelpers.setHighlightedText(view, text, color);
    }
}
