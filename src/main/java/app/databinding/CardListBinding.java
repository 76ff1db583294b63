package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.watchlist.WatchlistAdapter;

/**
 * Holds a list layout with four image slots. The views are final, and the four state fields start
 * as null.
 */
public abstract class CardListBinding extends ViewDataBinding {

    public Boolean isRefreshing;

    public Boolean isEmpty;

    public Boolean isSelected;

    public WatchlistAdapter watchlistAdapter;

    public final ConstraintLayout rootLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final LoadingOverlayBinding emptyState;

    public final ConstraintLayout listContainer;

    public final RecyclerView recyclerView;

    public final LinearLayout buttonRow;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /** The back button and the header (id-only views, set by the layout's binding). */
    public ImageView btnBack;

    public View headerView;

    /** Whether the rows show hearts (the watchlist opened from a movie to pick with a heart). */
    public Boolean isHeartEnabled;

    /**
     * imageOne to imageFour are four consecutive ImageViews bound by position, so reordering them
     * compiles but puts images in the wrong slots. The same holds for the three trailing
     * TextViews. rootLayout and listContainer are both ConstraintLayouts and must not be
     * exchanged.
     */
    public CardListBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            ImageView imageFour,
            LoadingOverlayBinding emptyState,
            ConstraintLayout listContainer,
            RecyclerView recyclerView,
            LinearLayout buttonRow,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.emptyState = emptyState;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Only isRefreshing has a setter declared here, and its boxed type allows a null argument.
     */
    public abstract void setRefreshing(Boolean isRefreshing);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        setRefreshing(isLoading);
    }

    // The watchlist screen's names for the views above.
    public ImageView getBtnBack() {
        return btnBack;
    }

    /** Shown outside selection mode: starts picking movies. */
    public ImageView getBtnEdit() {
        return imageOne;
    }

    /** Shown in selection mode: removes the picked movies. */
    public ImageView getBtnDelete() {
        return imageThree;
    }

    public ImageView getIvHeart() {
        return imageFour;
    }

    public TextView getTvEmptyTopic() {
        return subtitleText;
    }

    public TextView getTvEmptyDesc() {
        return titleText;
    }

    public View getHeaderView() {
        return headerView;
    }

    public RecyclerView getRvWatchlist() {
        return recyclerView;
    }

    /** The selection the title and the edit and delete buttons follow; its changes rebind them. */
    public void setSelectionState(WatchlistAdapter selectionState) {
        updateRegistration(0, selectionState);
        this.watchlistAdapter = selectionState;
        invalidateAll();
    }

    public void setIsHeartEnabled(Boolean isHeartEnabled) {
        this.isHeartEnabled = isHeartEnabled;
    }

    public void setIsEmpty(Boolean isEmpty) {
        this.isEmpty = isEmpty;
        invalidateAll();
    }
}
