package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

public abstract class ImagePickerBinding extends q_2
{
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final ImageView overlayImage;
    /**
     * imageUrl and isPlaceholder are public and start null; nothing in this class assigns them.
     */
    public String imageUrl;
    public Boolean isPlaceholder;
    public ImagePickerBinding(
            Object obj, View view, ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            ImageView imageView, ImageView imageView2
    ) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.imageView = imageView;
        this.overlayImage = imageView2;
    }
}
