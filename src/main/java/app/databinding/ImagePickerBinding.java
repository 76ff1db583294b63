/*
 * Abstract binding for an image picker cell: a constraint root with a frame holding the main image
 * and an overlay image, plus plain slots for an image URL and a placeholder flag. It observes no
 * local fields, so writing those two slots updates no view by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerBinding extends ViewDataBinding
{
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final ImageView overlayImage;
    public String imageUrl;
    public Boolean isPlaceholder;
    public ImagePickerBinding(
            Object obj, View view, ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            ImageView imageView, ImageView imageView2
    ) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.imageView = imageView;
        this.overlayImage = imageView2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
