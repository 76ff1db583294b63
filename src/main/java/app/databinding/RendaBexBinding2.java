/*
 * Holds the views of a cinema home screen built around a collapsing app bar. These include a
 * header with banner and logo images, toolbar icons, a calendar, three recycler lists for movies,
 * cinemas and showtimes, and two progress bars. There are also two included layouts, the app bar
 * content and the loading overlay. The constructor only stores the views; a concrete binding maps
 * them from the layout and implements the five abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;

/**
 * Data binding for the Cinema Home screen.
 */
public abstract class RendaBexBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * An included layout exposed as its own binding, so its views are reached through it.
     */
    public final PaymentBinding2 appBarContent;

    public final ConstraintLayout rootLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CalenderWidget calendar;

    public final View headerView;

    public final ImageView backIcon;

    /**
     * Shows the loading overlay. Like hasError, isMovieLoading and isRefreshing, it has an
     * abstract setter (setExpanded)
     * here.
     */
    public Boolean isExpanded;

    public final ImageView shareIcon;

    public final ImageView favoriteIcon;

    public final ImageView infoIcon;

    /**
     * Set this through setRendaBex. Writing the field directly starts no rebind.
     */
    public RendaBexModel rendaBex;

    public final AppCompatImageView bannerImageView;

    public final AppCompatImageView logoImageView;

    public final LoadingOverlayBinding loadingOverlay;

    public final RecyclerView movieList;

    public final RecyclerView cinemaList;

    public final RecyclerView showtimeList;

    /**
     * isMovieLoading, isRefreshing and hasError are plain fields like isExpanded, so writing any
     * of them directly runs no code and changes no view.
     */
    public Boolean isMovieLoading;

    public Boolean isRefreshing;

    /**
     * progressBar and refreshProgress are separate views, so the loading indicator and the refresh
     * indicator can be shown independently.
     */
    public final ProgressBar progressBar;

    public final ProgressBar refreshProgress;

    public Boolean hasError;

    public final View bottomView;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * All five setters are abstract, so what each one writes and which flags it marks are left to
     * the concrete binding.
     */
    public abstract void setRendaBex(RendaBexModel rendaBex);

    /**
     * Takes its argument as hasError; among the value fields, hasError is the only one without a
     * setter named after it.
     */
    public abstract void setFavorite(Boolean hasError);

    public abstract void setMovieLoading(Boolean isMovieLoading);

    public abstract void setExpanded(Boolean isExpanded);

    public abstract void setRefreshing(Boolean isRefreshing);

    public RendaBexBinding2(
            Object obj,
            View rootView,
            AppBarLayout appBar,
            PaymentBinding2 appBarContent,
            ConstraintLayout rootLayout,
            CollapsingToolbarLayout collapsingToolbar,
            CalenderWidget calendar,
            View headerView,
            ImageView backIcon,
            ImageView shareIcon,
            ImageView favoriteIcon,
            ImageView infoIcon,
            AppCompatImageView bannerImageView,
            AppCompatImageView logoImageView,
            LoadingOverlayBinding loadingOverlay,
            ProgressBar progressBar,
            ProgressBar refreshProgress,
            RecyclerView movieList,
            RecyclerView cinemaList,
            RecyclerView showtimeList,
            View bottomView,
            MaterialToolbar toolbar,
            TextView titleText,
            TextView subtitleText
    ) {
        // 2 is the local observable field count passed to ViewDataBinding, which uses it to size
        // its table of observed fields.
        super(obj, rootView, 2);
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.calendar = calendar;
        this.headerView = headerView;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.infoIcon = infoIcon;
        this.bannerImageView = bannerImageView;
        this.logoImageView = logoImageView;
        this.loadingOverlay = loadingOverlay;
        this.progressBar = progressBar;
        this.refreshProgress = refreshProgress;
        this.movieList = movieList;
        this.cinemaList = cinemaList;
        this.showtimeList = showtimeList;
        this.bottomView = bottomView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
