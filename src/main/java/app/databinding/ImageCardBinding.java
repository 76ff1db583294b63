package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

public abstract class ImageCardBinding extends q_2 {

    /**
     * imageUrl has no initializer and no setter is declared, so it stays null until code assigns
     * the field directly.
     */
    public String imageUrl;

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public ImageCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ImageView imageView) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
}
