package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b4.q_2;

/**
 * Abstract holder for a list screen with an action button and one included overlay.
 */
public abstract class ListActionBinding extends q_2 {

    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView backImage;
    public final ImageView posterImage;
    public final LoadingOverlayBinding emptyInclude;
    public final RecyclerView listView;
    public Boolean showHeader;
    public Boolean showFooter;
    /**
     * posterImage comes before backImage. Both are ImageView, so swapping them compiles silently.
     */
    public ListActionBinding(final Object bindingComponent, final View root, final Button actionButton,
             final ConstraintLayout contentLayout,
             final ImageView posterImage,
             final ImageView backImage, final LoadingOverlayBinding emptyInclude,
             final RecyclerView listView) {
        // 1 matches the single include, emptyInclude.
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.posterImage = posterImage;
        this.emptyInclude = emptyInclude;
        this.listView = listView;
    }
    public abstract void setShowHeader(final Boolean showHeader);

    public abstract void setShowFooter(final Boolean showFooter);
}
