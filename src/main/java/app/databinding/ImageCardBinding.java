/*
 * Holds an image inside a constraint layout card and keeps the image address as a string field.
 * The binding takes no variables by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    /**
     * Null until assigned; nothing in this class loads it into imageView.
     */
    public String imageUrl;

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public ImageCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
