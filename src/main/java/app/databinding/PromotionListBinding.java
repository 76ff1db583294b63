/*
 * Abstract data-binding base for a promotion screen with an expandable header, a scrollable list
 * and two action buttons, embedding a loading overlay binding and a text state binding as included
 * layouts. It holds the promotion model and several visibility flags as public fields; expansion,
 * loading and empty state are set through abstract setters a subclass implements, and two local
 * field observer slots are reserved for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

public abstract class PromotionListBinding extends ViewDataBinding {
    /**
     * showContent, showLoading, isHeaderVisible and isListVisible have no setter here, so
     * assigning them alone requests no rebind.
     */
    public Boolean showContent;
    public Boolean showLoading;

    public final View contentView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout expandLayout;
    public final ConstraintLayout listLayout;
    public final ImageView expandIcon;
    public final ImageView closeIcon;
    public final ImageView infoIcon;
    /**
     * Included layouts are held as their own binding objects, so their views are reached through
     * those bindings rather than through fields here.
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextStateBinding emptyState;

    public Boolean isExpanded, isLoading;
    /**
     * The promotion model has no setter in this class, so assigning it marks nothing dirty.
     */
    public PromotionModel promotion;
    public Boolean isEmpty, isHeaderVisible, isListVisible;

    public PromotionListBinding(Object obj, View view, View contentView, MaterialButton primaryButton, MaterialButton secondaryButton,
                                ConstraintLayout expandLayout, ConstraintLayout listLayout, ImageView expandIcon, ImageView closeIcon,
                                ImageView infoIcon, LoadingOverlayBinding loadingOverlay, NestedScrollView scrollView, RecyclerView recyclerView,
                                TextView titleView, TextView subtitleView, TextView dateView, TextView priceView, TextView statusView,
                                TextStateBinding emptyState) {

        // The 2 reserves two local field observer slots that a subclass can use to watch
        // observables.
        super(obj, view, 2);
        this.contentView = contentView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.expandLayout = expandLayout;
        this.listLayout = listLayout;
        this.expandIcon = expandIcon;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.loadingOverlay = loadingOverlay;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.emptyState = emptyState;
    }

    /**
     * Implemented by the concrete binding; nothing here stores the value.
     */
    public abstract void setIsExpanded(Boolean bool);

    public abstract void setIsLoading(Boolean bool);

    public abstract void setIsEmpty(Boolean bool);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
