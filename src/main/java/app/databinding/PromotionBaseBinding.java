package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.domain.models.PromotionModel;

/**
 * Views of the promotion movie list screen: cover, title, back and close buttons and the movie
 * grid. The promotion is set through setPromotion.
 */
public abstract class PromotionBaseBinding extends ViewDataBinding {
    public final ConstraintLayout statusBar;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final ImageView coverImage;
    public final RecyclerView recyclerView;
    public final View statusBarSpace;
    public final TextView titleText;
    public final View divider;
    public PromotionModel promotion;

    public PromotionBaseBinding(Object bindingComponent, View root, ConstraintLayout statusBar, ImageView backButton, ImageView actionButton, ImageView coverImage, RecyclerView recyclerView, View statusBarSpace, TextView titleText, View divider) {
        super(bindingComponent, root, 0);
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.statusBarSpace = statusBarSpace;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setPromotion(PromotionModel promotion);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
