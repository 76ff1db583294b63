package common;

import android.widget.ImageView;

import binding.ImageBindingAdapters;

/** Loads an image with rounded corners (see ImageBindingAdapters.loadRoundedImage). */
public final class CommonCalls {

    private CommonCalls() {
    }

    /** Loads url into imageView with its corners rounded by the dimension radiusRes of view. */
    public static void loadWithCornerDimen(ImageView view, int radiusRes, ImageView imageView, String url) {
        ImageBindingAdapters.loadRoundedImage(view, radiusRes, imageView, url);
    }
}
