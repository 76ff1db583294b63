package app.ui.recyclerview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import binding.ImageBindingAdapters;

/** Binding adapters of the cast and crew rows of a movie. */
public final class DataBoundListAdapter {
    private DataBoundListAdapter() {
    }

    /** Loads a cast or crew member's photo into the row's image, with optional error and placeholder drawables. */
    public static void setCastImage(ImageView view, String url, Drawable error, Drawable placeholder) {
        ImageBindingAdapters.loadImage(view, url, error, placeholder);
    }
}
