/*
 * Abstract data-binding base holding an overlay view, two image views and two text views passed in
 * by a subclass, plus two public CinemaGroupListModel fields. It reserves no observable field
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.list.model.CinemaGroupListModel;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public CinemaGroupListModel mImageLoader;

    public final View overlayView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView primaryText;
    public final TextView secondaryText;


    public CinemaGroupListModel imageLoader;


    /**
     * The views are stored exactly as passed; the first ImageView becomes leftImage and the second
     * rightImage, so the subclass's argument order fixes which view is which.
     */
    public ImageTextBaseBinding(Object component, View view, View overlayView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(component, view, 0);
        this.overlayView = overlayView;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
