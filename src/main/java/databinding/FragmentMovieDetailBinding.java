package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingOverlayBinding;
import app.databinding.MovieDetailBinding4;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of fragment_movie_detail under the names the movie detail screen uses. The views are the
 * ones MovieDetailBinding4 maps (the same objects, by the screen's names), and the screen's flags
 * go to the flag setters that bind them: the loading overlay, the watchlist spinner over the
 * favourite icon, and the icon itself.
 */
public abstract class FragmentMovieDetailBinding extends MovieDetailBinding4 {
    /** rvMovieDetail, the detail sections. */
    public final RecyclerView movieList;
    /** ctMovieDetails, the collapsing header. */
    public final CollapsingToolbarLayout headerContainer;
    public final AppBarLayout appBarLayout;
    /** ivBack. */
    public final ImageView backButton;
    /** The extended floating button. */
    public final ExtendedFloatingActionButton shareButton;
    /** The favourite (watchlist) icon. */
    public final ImageView watchlistButton;
    /** ivPlay, which opens the trailer. */
    public final ImageView bookingButton;

    public FragmentMovieDetailBinding(Object bindingComponent, View root, AppBarLayout appBar,
            CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
            ExtendedFloatingActionButton floatingButton, ImageView heroImage, ImageView backdropImage,
            ImageView logoImage, ImageView closeImage, ImageView thumbnailImage,
            LoadingOverlayBinding contentInclude, ConstraintLayout rootLayout, ProgressBar progressBar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, appBar, coordinatorLayout, collapsingToolbar, floatingButton,
                heroImage, backdropImage, logoImage, closeImage, thumbnailImage, contentInclude,
                rootLayout, progressBar, recyclerView);
        this.movieList = recyclerView;
        this.headerContainer = collapsingToolbar;
        this.appBarLayout = appBar;
        this.backButton = heroImage;
        this.shareButton = floatingButton;
        this.watchlistButton = logoImage;
        this.bookingButton = closeImage;
    }

    /** The loading overlay (the content include). */
    public void setIsLoading(Boolean isLoading) {
        setShowError(isLoading);
    }

    /** Swaps the favourite icon for the progress bar while a watchlist change runs. */
    public void setIsWatchlistLoading(Boolean isWatchlistLoading) {
        setShowEmpty(isWatchlistLoading);
    }

    /** The favourite icon: filled when the movie is on the watchlist. */
    public void setIsInWatchlist(Boolean isInWatchlist) {
        setShowContent(isInWatchlist);
    }

    /** The saved (watchlist) state read back for the movie, shown by the same icon. */
    public void setIsReminderOn(Boolean isReminderOn) {
        setShowContent(isReminderOn);
    }
}
