/*
 * Abstract binding for a movie detail screen built on a CoordinatorLayout, with an AppBarLayout
 * and collapsing toolbar, five images, a floating button, a progress bar, a RecyclerView and an
 * included loading overlay. It keeps a MovieDetailsModel and four Boolean flags for the content,
 * error, loading and empty states. The flags have abstract setters that subclasses implement,
 * while the model has none and is set as a field. setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MovieDetailsModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MovieDetailBinding4 extends ViewDataBinding {

    public final LoadingOverlayBinding contentInclude;
    public final ImageView heroImage;
    public final ImageView backdropImage;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final ImageView thumbnailImage;
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ExtendedFloatingActionButton floatingButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public MovieDetailsModel viewModel;
    public Boolean showContentFlag;
    public Boolean showErrorFlag;
    public Boolean showLoadingFlag;
    public Boolean showEmptyFlag;
    /**
     * The argument order (app bar, coordinator, toolbar, button, images, overlay, root layout,
     * progress bar, list) differs from the field order. The five ImageView arguments share one
     * type, so swapping two of them compiles but binds the wrong views.
     */
    public MovieDetailBinding4(final Object bindingComponent, final View root, final AppBarLayout appBar,
             final CoordinatorLayout coordinatorLayout,
             final CollapsingToolbarLayout collapsingToolbar,
             final ExtendedFloatingActionButton floatingButton,
              final ImageView heroImage,
              final ImageView backdropImage,
              final ImageView logoImage,
              final ImageView closeImage,
              final ImageView thumbnailImage, final LoadingOverlayBinding contentInclude,
             final ConstraintLayout rootLayout,
             final ProgressBar progressBar,
             final RecyclerView recyclerView) {
        // One local field slot is reserved, matching the single included binding, contentInclude.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.floatingButton = floatingButton;
        this.heroImage = heroImage;
        this.backdropImage = backdropImage;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.thumbnailImage = thumbnailImage;
        this.contentInclude = contentInclude;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * The flags are Boolean, so null can reach these setters besides true and false.
     */
    public abstract void setShowContent(final Boolean showContent);

    public abstract void setShowError(final Boolean showError);

    public abstract void setShowLoading(final Boolean showLoading);

    public abstract void setShowEmpty(final Boolean showEmpty);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
