package imaging;

import android.widget.ImageView;

import binding.ImageBindingAdapters;

/** Loads an image with rounded corners (see ImageBindingAdapters.loadRoundedImage). */
public final class CornerImageAdapters {

    private CornerImageAdapters() {
    }

    /** Loads url into imageView with its corners rounded by the dimension radiusRes of view. */
    public static void setImageCorner(ImageView view, int radiusRes, ImageView imageView, String url) {
        ImageBindingAdapters.loadRoundedImage(view, radiusRes, imageView, url);
    }
}
