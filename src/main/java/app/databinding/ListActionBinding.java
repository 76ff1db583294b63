/*
 * Abstract binding for a list screen with an action button, poster and back images, a RecyclerView
 * and an included loading overlay. It holds showHeader and showFooter flags whose setters
 * subclasses supply. setIsLoading forwards to setShowHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView backImage;
    public final ImageView posterImage;
    public final LoadingOverlayBinding emptyInclude;
    public final RecyclerView listView;
    public Boolean showHeader;
    public Boolean showFooter;
    public ListActionBinding(final Object bindingComponent, final View root, final Button actionButton,
             final ConstraintLayout contentLayout,
             final ImageView posterImage,
             final ImageView backImage, final LoadingOverlayBinding emptyInclude,
             final RecyclerView listView) {
        // Reserves one local field slot; the class holds one included binding, emptyInclude.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.posterImage = posterImage;
        this.emptyInclude = emptyInclude;
        this.listView = listView;
    }
    /**
     * Abstract; setIsLoading below also calls it.
     */
    public abstract void setShowHeader(final Boolean showHeader);

    public abstract void setShowFooter(final Boolean showFooter);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // The loading flag goes to the header setter, so setIsLoading(x) and setShowHeader(x) have
        // the same effect.
        setShowHeader(isLoading);
    }
}
