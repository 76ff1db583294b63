/*
 * Abstract binding for a screen with a collapsing app bar, five poster images, two spinners, two
 * lists and several text views, plus three Boolean flags and a RendaBexModel slot. The eighteen
 * view fields are final and fixed by the constructor, and the flags have three abstract setters
 * that a subclass implements. It observes no fields and rejects every variable set by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;

public abstract class RendaBexBinding extends ViewDataBinding
{
    /**
     * Each state has two slots, an m-prefixed one here and a plain one below, such as mRefreshing
     * and refreshing; all start null and nothing in this class writes them.
     */
    public java.lang.Boolean mBannerVisible;
    public java.lang.Boolean mLoadingVisible;
    public RendaBexModel mModel;
    public java.lang.Boolean mRefreshing;
    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The five poster images are separate fields, not a list, stored in the order given to the
     * constructor.
     */
    public final ImageView posterOne;

    public final ImageView posterTwo;

    public final ImageView posterThree;

    public final ImageView posterFour;

    public final ImageView posterFive;

    /**
     * Two separate ProgressBar fields, so each can be shown or hidden on its own.
     */
    public final ProgressBar loadingSpinner;

    public final ProgressBar refreshSpinner;

    public final RecyclerView contentList;

    public final RecyclerView secondaryList;

    public final View dividerView;

    public final MaterialToolbar toolbar;

    public final TextView titleView;

    public final TextView nameView;

    public final TextView addressView;

    public final TextView distanceView;

    public final TextView hoursView;

    public Boolean loadingVisible;

    public Boolean refreshing;

    public Boolean bannerVisible;

    /**
     * Unlike the three flags, this model has no abstract setter.
     */
    public RendaBexModel cinemaModel;

    /**
     * Boolean parameters, so null can be passed as well as true or false.
     */
    public abstract void setLoadingVisible(final Boolean loadingVisible);

    public abstract void setRefreshing(final Boolean refreshing);

    public abstract void setBannerVisible(final Boolean bannerVisible);

    public RendaBexBinding(final Object bindingComponent, final View root,
            final AppBarLayout appBarLayout,
            final CollapsingToolbarLayout collapsingToolbar, final ImageView posterOne,
            final ImageView posterTwo,
            final ImageView posterThree, final ImageView posterFour, final ImageView posterFive,
            final ProgressBar loadingSpinner, final ProgressBar refreshSpinner,
            final RecyclerView contentList, final RecyclerView secondaryList, final View dividerView,
            final MaterialToolbar toolbar,
            final TextView titleView, final TextView nameView, final TextView addressView,
            final TextView distanceView, final TextView hoursView)
    {
        // Passes 0 as the local field count. All eighteen views are stored exactly as passed, with no
        // null checks.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.posterOne = posterOne;
        this.posterTwo = posterTwo;
        this.posterThree = posterThree;
        this.posterFour = posterFour;
        this.posterFive = posterFive;
        this.loadingSpinner = loadingSpinner;
        this.refreshSpinner = refreshSpinner;
        this.contentList = contentList;
        this.secondaryList = secondaryList;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.nameView = nameView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.hoursView = hoursView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
