/*
 * Declares the views and state of a screen that has a search input, banner, poster, tabs, three
 * lists with labels and an included loading overlay. State lives in public fields. Some fields
 * have abstract setters for a concrete subclass to implement, while the rest are plain fields that
 * trigger nothing when written. All view fields are final and set once from the constructor
 * arguments. One observable slot is allocated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MovieDetailBinding2 extends ViewDataBinding {
    /**
     * These four fields carry no nullability annotation and have no setter in this class.
     */
    public Boolean hideTabs;
    public String imageUrl;
    public String searchText;
    public Boolean showDiscountAmount;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    /**
     * The included overlay is a nested binding rather than a view; its root view is reached
     * through it.
     */
    @NonNull
    public final LoadingOverlayBinding includedState;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView fourthLabel;

    @Nullable
    public Boolean isLoadingVisible;

    /**
     * Abstract, paired with isLoadingVisible above; how the value is stored and marked dirty is up
     * to the subclass.
     */
    public abstract void setIsLoadingVisible(@Nullable Boolean loading);

    @Nullable
    public Boolean isEmptyVisible;

    public abstract void setIsEmptyVisible(@Nullable Boolean empty);

    @Nullable
    public Boolean isErrorVisible;

    public abstract void setIsErrorVisible(@Nullable Boolean error);

    /**
     * title, subtitle, isEnabled, pageIndex, showBanner and isSearching have no setter in this
     * class, so assigning them requests no rebind by itself.
     */
    @Nullable
    public String title;

    @Nullable
    public String subtitle;

    @Nullable
    public Boolean isSelected;

    @Nullable
    public Boolean isEnabled;

    @Nullable
    public Boolean isRefreshing;

    public abstract void setIsRefreshing(@Nullable Boolean refreshing);

    @Nullable
    public Integer pageIndex;

    @Nullable
    public Boolean showBanner;

    @Nullable
    public Boolean isSearching;

    /**
     * Abstract like the other setters; the subclass decides which field it fills and which bits it
     * marks.
     */
    public abstract void setIsSelected(@Nullable Boolean searching);

    public MovieDetailBinding2(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull MaterialButton actionButton, @NonNull AppCompatEditText searchInput, @NonNull FrameLayout loadingContainer, @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout bannerContainer, @NonNull ImageView posterImage, @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull LoadingOverlayBinding includedState, @NonNull ConstraintLayout footerLayout, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull ConstraintLayout topLayout, @NonNull TextView fourthLabel) {
        // One observable slot is allocated, as in HomeTabsBinding.
        super(dataBindingComponent, root, 1);
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.bannerContainer = bannerContainer;
        this.posterImage = posterImage;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.includedState = includedState;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.topLayout = topLayout;
        this.fourthLabel = fourthLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
