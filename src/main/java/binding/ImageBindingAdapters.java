package binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Binding adapters that load an image URL into an ImageView with Glide. */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    /**
     * Loads the image (a URL or a drawable resource id) into imageView with its corners rounded by
     * the dimension radiusRes of view.
     */
    public static void loadRoundedImage(ImageView view, int radiusRes, ImageView imageView, Object image) {
        int radius = view.getResources().getDimensionPixelSize(radiusRes);
        Glide.with(imageView).load(image).transform(new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /** Loads url into view, showing placeholder while it loads and error if it fails. */
    public static void loadImage(ImageView view, String url, Drawable error, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * Loads url into view, showing placeholder while it loads; with allowHardware false the image
     * is not decoded into a hardware bitmap.
     */
    public static void loadImage(ImageView view, String url, boolean allowHardware, Drawable placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        if (!allowHardware) {
            request = request.disallowHardwareConfig();
        }
        request.into(view);
    }

    /** A null id leaves the current image in place. */
    public static void setImageResource(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }
    /** loadRoundedImage under the names the list bindings call. */
    public static void loadRounded(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }

    public static void loadImage(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }

    /** One step of a data class's hash code: (hash + the value's hash) * multiplier. */
    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int hashBooleanInto(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int hashStep(boolean value, int hash, int multiplier) {
        return hashBoolean(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void loadPoster(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }

    public static void loadPosterImage(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }

    public static void loadCornerImage(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }

    public static void bindImage(ImageView view, int radiusRes, ImageView imageView, Object image) {
        loadRoundedImage(view, radiusRes, imageView, image);
    }
}
