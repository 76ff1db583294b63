/*
 * Holds the views of a collapsing app-bar screen with a calendar, a search filter and a result
 * list, plus the state values its layout binds to. The concrete binding subclass supplies
 * setLoading, setSearching, setFiltering and the rebind work. This base class stores view
 * references and forwards setIsLoading to setLoading. Its own setters for the movie and the
 * favorite flags store the value and then call invalidateAll, so every binding expression is
 * reevaluated on the next rebind. Two observable slots are reserved for the concrete binding's
 * registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;

import app.model.MovieDetailsModel;

public abstract class CalendarSearchBinding extends ViewDataBinding {

    /**
     * Boxed flags start as null, not false, until something assigns them.
     */
    public Boolean isFiltering;

    public Boolean isLoading;

    public Boolean isEmpty;

    /**
     * Holds a MovieDetailsModel, read through getMovie and written through setMovie.
     */
    public MovieDetailsModel filterState;

    public PromotionModel promotion;

    public Boolean isSearching;

    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout rootLayout;

    public final FrameLayout containerLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CalenderWidget calendarWidget;

    public final FrameLayout bottomContainer;

    public final ImageView backButton;

    public final ImageView closeButton;

    public final ImageView menuButton;

    public final AppCompatImageView profileImage;

    /** The header image (profileImage), which the app bar's offset listener hides once the bar has collapsed. */
    public final AppCompatImageView ivPoster;

    /**
     * An included layout arrives as a nested binding object, so its inner views are reached
     * through this field rather than as fields of this class.
     */
    public final PromotionBinding2 contentState;

    public final LoadingOverlayBinding emptyState;

    public final MaterialToolbar toolbar;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SearchFilterWidget searchFilter;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView priceText;

    public final TextView infoText;

    public final TextView hintText;

    public final TextView footerText;

    public final TextView actionText;

    public final View topDivider;

    public final View bottomDivider;

    public CalendarSearchBinding(
            Object _bindingComponent,
            View _root,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout rootLayout,
            FrameLayout containerLayout,
            CollapsingToolbarLayout collapsingToolbar,
            CalenderWidget calendarWidget,
            FrameLayout bottomContainer,
            ImageView backButton,
            ImageView closeButton,
            ImageView menuButton,
            AppCompatImageView profileImage,
            PromotionBinding2 contentState,
            LoadingOverlayBinding emptyState,
            MaterialToolbar toolbar,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SearchFilterWidget searchFilter,
            TextView titleText,
            TextView subtitleText,
            TextView dateText,
            TextView timeText,
            TextView priceText,
            TextView infoText,
            TextView hintText,
            TextView footerText,
            TextView actionText,
            View topDivider,
            View bottomDivider) {
        // A local field count of 2 makes observable ids 0 and 1 available to the concrete
        // binding's updateRegistration calls; this class registers nothing itself.
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.calendarWidget = calendarWidget;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.profileImage = profileImage;
        // Gets the same object as profileImage, so both names refer to one view.
        this.ivPoster = profileImage;
        this.contentState = contentState;
        this.emptyState = emptyState;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchFilter = searchFilter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implemented by the concrete binding. getLoading reads the isLoading field directly, so it
     * reflects a call here only if the implementation assigns that field.
     */
    public abstract void setLoading(Boolean isLoading);

    public abstract void setSearching(Boolean isSearching);

    public abstract void setFiltering(Boolean isFiltering);

    /**
     * Returning false tells any caller that sets variables by id that the id was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // A plain forward with no extra work: setIsLoading(true) has exactly the effect of
        // setLoading(true).
        setLoading(isLoading);
    }

    public Boolean getLoading() {
        // Reads the field, not any view state, so it returns null before a loading value has been
        // stored.
        return isLoading;
    }

    /** The movie the screen shows (its details head the showtimes). */
    public MovieDetailsModel getMovie() {
        // Returns whatever setMovie or a direct assignment last stored in filterState, or null if
        // neither has run.
        return filterState;
    }

    public void setMovie(MovieDetailsModel movie) {
        // The value is stored first so that the rebind requested next reads the new movie rather
        // than the previous one.
        this.filterState = movie;
        // Marks every binding expression dirty and schedules a rebind. A null movie is stored as
        // it is and rebound the same way.
        invalidateAll();
    }

    /** The selected day (epoch millis); null while none is selected. */
    public Long selectedDate;

    /**
     * This flag has a setter that triggers a rebind; writing the field directly skips that rebind.
     */
    public Boolean isFavorite;

    public Boolean isFavoriteLoading;

    /** The filter suggestions sit in the search filter widget. */
    public SearchFilterWidget getFilterBar() {
        // Returns the same widget held in searchFilter; nothing new is created.
        return searchFilter;
    }

    public void setIsFavorite(Boolean isFavorite) {
        // Assigned before invalidateAll for the same reason as in setMovie: the rebind must see
        // the new value.
        this.isFavorite = isFavorite;
        invalidateAll();
    }

    public void setIsFavoriteLoading(Boolean isFavoriteLoading) {
        // Every call forces a full rebind, even when the value has not changed, because no
        // equality check comes before invalidateAll.
        this.isFavoriteLoading = isFavoriteLoading;
        invalidateAll();
    }
}
