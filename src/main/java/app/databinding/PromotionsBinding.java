/*
 * Drives the promotions screen from boxed flags, strings and a count: each value setter stores its
 * value, ORs its dirty bit into mDirtyFlags under the lock and requests a rebind, and
 * executeBindings() turns a snapshot of the bits into visibility changes, the search text, a
 * banner image and the first label's text. The included loading overlay is a nested binding that
 * receives this binding's invalidation, lifecycle owner and passes, and whose pending work counts
 * as this binding's. Bit 0x2000 from invalidateAll() is in the mask of every view update, so a
 * full invalidation rewrites all bound views.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import kotlin.text.StringsKt;
import adapters.BindingAdapters;

public final class PromotionsBinding extends MovieDetailBinding2 {

    /**
     * Slot 14 of the root layout is the included loading_overlay, which gets its own binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the views without binding tags, mapped to slots 15 to 26 of the 27.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    // The search field under the name the promotions screen uses: the discount code is typed there.
    public final AppCompatEditText etDiscountCode;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{14}, new int[]{R.layout.loading_overlay});
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.ivBack, 15);
        views.put(R.id.tvDiscountTitle, 16);
        views.put(R.id.discounts, 17);
        views.put(R.id.mNewsTab, 18);
        views.put(R.id.scrollView2, 19);
        views.put(R.id.rvPromotion, 20);
        views.put(R.id.tvPromotionEmpty, 21);
        views.put(R.id.imageView3, 22);
        views.put(R.id.tvNoPromotionsTitle, 23);
        views.put(R.id.tvNoPromotionsDescription, 24);
        views.put(R.id.rvNews, 25);
        views.put(R.id.tvNewsEmpty, 26);
    }

    public PromotionsBinding(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 27, sIncludes, sViewsWithIds));
    }

    private PromotionsBinding(View root, Object[] bindings) {
        super(null, root,
                (MaterialButton) bindings[5],
                (AppCompatEditText) bindings[6],
                (FrameLayout) bindings[13],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[15],
                (ImageView) bindings[7],
                (LoadingOverlayBinding) bindings[14],
                (ConstraintLayout) bindings[4],
                (ProgressBar) bindings[8],
                (TabLayout) bindings[2],
                (RecyclerView) bindings[25],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[20],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[26],
                (ConstraintLayout) bindings[21],
                (TextView) bindings[3]);
        // Every bit stays set until invalidateAll() below replaces them with the single full-rebind bit
        // 0x2000.
        this.mDirtyFlags = -1L;
        // Both names refer to the same view, so the tag cleared on searchInput below applies to
        // etDiscountCode as well.
        this.etDiscountCode = this.searchInput;
        this.actionButton.setTag(null);
        this.searchInput.setTag(null);
        this.loadingContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.bannerContainer.setTag(null);
        this.posterImage.setTag(null);
        this.closeImage.setTag(null);
        // Registers the included overlay binding as contained by this one, but only when mapping
        // produced it.
        ViewDataBinding localVariable = this.includedState;
        if (localVariable != null) setContainedBinding(localVariable);
        this.footerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.secondList.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.fourthLabel.setTag(null);
        // Stores this binding under the root's data-binding tag so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer localAppliedText = this.pageIndex;
        Boolean localLocationExpanded = this.isErrorVisible;
        Boolean localHideTabs = this.hideTabs;
        Boolean localIsLoadingVisible = this.isLoadingVisible;
        Boolean localIsSelected = this.isSelected;
        Boolean localIsRefreshing = this.isRefreshing;
        Boolean localIsEmptyVisible = this.isEmptyVisible;
        String localImageUrl = this.imageUrl;
        Boolean localShowDiscountAmount = this.showDiscountAmount;
        Boolean localShowBanner = this.showBanner;
        String localSearchText = this.searchText;
        boolean localShowAction = false;

        // safeUnbox turns a null Boolean into false, so a null hideTabs leaves the tabs visible.
        boolean localTabsVisible = (localDirtyFlags & 0x2008L) != 0L ? !ViewDataBinding.safeUnbox(localHideTabs) : false;

        boolean localNotSelected;
        if ((localDirtyFlags & 0x2020L) != 0L) {
            localNotSelected = !ViewDataBinding.safeUnbox(localIsSelected);
        } else {
            localNotSelected = false;
        }

        // The extra high bits record which way each condition went.
        long refreshFlag = localDirtyFlags & 0x2050L;
        // refreshFlag matches when isLoadingVisible (0x10), isRefreshing (0x40) or the full rebind
        // bit changed, because the banner container and the first two labels depend on both
        // fields.
        boolean localRefreshing;
        if (refreshFlag != 0L) {
            localRefreshing = ViewDataBinding.safeUnbox(localIsRefreshing);
            localDirtyFlags |= localRefreshing ? 0x200000L : 0x100000L;
        } else {
            localRefreshing = false;
        }

        // Same pattern for the second list: its visibility combines isEmptyVisible (0x80) and
        // isLoadingVisible (0x10).
        long emptyFlag = localDirtyFlags & 0x2090L;
        boolean localEmpty;
        if (emptyFlag != 0L) {
            localEmpty = ViewDataBinding.safeUnbox(localIsEmptyVisible);
            localDirtyFlags |= localEmpty ? 0x80000L : 0x40000L;
        } else {
            localEmpty = false;
        }

        boolean localBannerShown = (localDirtyFlags & 0x2400L) != 0L ? ViewDataBinding.safeUnbox(localShowBanner) : false;

        // The action button depends on the search text (0x1000) and on isSelected (0x20), so a
        // change to either re-evaluates it.
        long searchFlag = localDirtyFlags & 0x3020L;
        boolean localHasSearchText;
        if (searchFlag != 0L) {
            localHasSearchText = localSearchText != null;
            localDirtyFlags |= localHasSearchText ? 0x8000L : 0x4000L;
        } else {
            localHasSearchText = false;
        }

        boolean localNotLoading;
        // Only computed when empty (0x80000) or refreshing (0x200000) came out true; the two
        // places that read it ignore it otherwise.
        if ((localDirtyFlags & 0x280000L) != 0L) {
            localNotLoading = !ViewDataBinding.safeUnbox(localIsLoadingVisible);
        } else {
            localNotLoading = false;
        }

        // Gated by 0x8000, so StringsKt.isBlank is only called with non-null text.
        boolean localSearchTextBlank = (localDirtyFlags & 0x8000L) != 0L ? StringsKt.isBlank(localSearchText) : false;

        boolean localSearchTextFilled;
        // Filled means non-null and not blank: "ABC" sets 0x20000, while "   " or null set
        // 0x10000.
        if (searchFlag != 0L) {
            localSearchTextFilled = localHasSearchText && !localSearchTextBlank;
            localDirtyFlags |= localSearchTextFilled ? 0x20000L : 0x10000L;
        } else {
            localSearchTextFilled = false;
        }

        // The list shows only when empty is true and loading is not: empty true with loading null
        // gives visible, with loading true gives hidden.
        boolean localListVisible = emptyFlag != 0L && localEmpty ? localNotLoading : false;
        // From here localNotLoading means refreshing and not loading, the condition for the banner
        // container and the first two labels.
        if (refreshFlag == 0L || !localRefreshing) {
            localNotLoading = false;
        }
        // Recomputed because a change of the search text alone leaves 0x2020 clear, and
        // localNotSelected would otherwise still be false.
        if ((localDirtyFlags & 0x20000L) != 0L) {
            localNotSelected = !ViewDataBinding.safeUnbox(localIsSelected);
        }
        // Example: text "ABC" with isSelected null gives the action button true; the same text
        // with isSelected true gives false.
        if (searchFlag != 0L && localSearchTextFilled) {
            localShowAction = localNotSelected;
        }

        if (searchFlag != 0L)
            BindingAdapters.setVisible(this.actionButton, localShowAction);

        if ((localDirtyFlags & 0x3000L) != 0L)
            TextViewBindingAdapter.setText(this.searchInput, localSearchText);

        if ((localDirtyFlags & 0x2004L) != 0L)
            BindingAdapters.setVisible(this.loadingContainer, localLocationExpanded);

        // showBanner null counts as false here.
        if ((localDirtyFlags & 0x2400L) != 0L)
            ViewAnimator.animateVisibility(this.contentContainer, true, localBannerShown);

        if (refreshFlag != 0L) {
            BindingAdapters.setVisible(this.bannerContainer, localNotLoading);
            BindingAdapters.setVisible(this.firstLabel, localNotLoading);
            BindingAdapters.setVisible(this.secondLabel, localNotLoading);
        }

        if ((localDirtyFlags & 0x2100L) != 0L) {
            ImageBindingAdapters.loadImage(this.posterImage, localImageUrl, null, null);
        }

        if ((localDirtyFlags & 0x2020L) != 0L) {
            // The close image receives the negated isSelected through setVisibleOrInvisible, while
            // the progress bar receives isSelected itself.
            BindingAdapters.setVisibleOrInvisible(this.closeImage, localNotSelected);
            BindingAdapters.setVisible(this.progressBar, localIsSelected);
        }

        // The overlay's visibility is applied to the included binding's root view.
        if ((localDirtyFlags & 0x2010L) != 0L)
            BindingAdapters.setVisible(this.includedState.getRoot(), localIsLoadingVisible);

        if ((localDirtyFlags & 0x2080L) != 0L) {
            BindingAdapters.setVisible(this.footerLayout, localIsEmptyVisible);
            BindingAdapters.setVisible(this.fourthLabel, localIsEmptyVisible);
        }

        if ((localDirtyFlags & 0x2008L) != 0L)
            BindingAdapters.setVisible(this.tabLayout, localTabsVisible);

        if (emptyFlag != 0L)
            BindingAdapters.setVisible(this.secondList, localListVisible);

        // Mask 0x2202 covers showDiscountAmount (0x2) and the count (0x200). Example: flag true
        // and count 5 formats discounts_amount with 5; a null count or a false or null flag falls
        // back to discounts_all_discounts.
        if ((localDirtyFlags & 0x2202L) != 0L) {
            TextView localDiscountsLabel = this.firstLabel;
            localDiscountsLabel.setText(
                    Boolean.TRUE.equals(localShowDiscountAmount) && localAppliedText != null
                            ? localDiscountsLabel.getContext().getString(R.string.discounts_amount, localAppliedText)
                            : localDiscountsLabel.getContext().getString(R.string.discounts_all_discounts)
            );
        }

        // The included overlay's own pass runs after this binding's views are written.
        executeBindingsOn(this.includedState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay also counts, so a rebind is not skipped while only
        // the overlay is dirty.
        if (this.includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        // Invalidating the overlay as well keeps both bindings due for a full pass.
        this.includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localIsCurrentLocation, Object localLocationEnabled, int localIsEnabled) {
        // Field id 0 is the included overlay; any other id is ignored.
        switch (localIsCurrentLocation) {
            case 0:
                return mContainedBinding((LoadingOverlayBinding) localLocationEnabled, localIsEnabled);
            default:
                return false;
        }
    }

    private boolean mContainedBinding(LoadingOverlayBinding localIsRefreshing, int value) {
        // Only a change reported with id 0 sets bit 0x1 and returns true; other ids return false
        // and mark nothing.
        if (value == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included overlay gets the same owner as this binding.
        super.setLifecycleOwner(owner);
        this.includedState.setLifecycleOwner(owner);
    }

    @Override
    public final void setIsEmptyVisible(Boolean showBanner) {
        // Each is* setter stores the value, marks its own bit under the lock, notifies observers
        // of its property id and then requests a rebind; for isEmptyVisible the bit is 0x80.
        this.isEmptyVisible = showBanner;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setIsLoadingVisible(Boolean showContent) {
        this.isLoadingVisible = showContent;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setIsSelected(Boolean showEmpty) {
        this.isSelected = showEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setIsErrorVisible(Boolean showLoading) {
        this.isErrorVisible = showLoading;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setIsRefreshing(Boolean showContent) {
        this.isRefreshing = showContent;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    // The promotions screen's state under the names the screen sets it by: loading shows the
    // overlay, searching (the Promotion tab) its parts in the footer container and the partner
    // grid, as empty does, refreshing (the News tab) the news in the banner container, and the
    // code lookup's loading the loading container.
    public final void setLoading(Boolean loading) {
        setIsLoadingVisible(loading);
    }

    public final void setRefreshing(Boolean refreshing) {
        setIsRefreshing(refreshing);
    }

    public final void setEmpty(Boolean empty) {
        setIsEmptyVisible(empty);
    }

    public final void setSearching(Boolean searching) {
        // Routes to the same setter as setEmpty, so whichever of the two is called last decides
        // the value.
        setIsEmptyVisible(searching);
    }

    public final void setLookupLoading(Boolean loading) {
        setIsErrorVisible(loading);
    }

    /** The banner's image, shown in the poster image. */
    public final void setBannerImage(String imageUrl) {
        // Marks 0x100 and requests a rebind without a property notification; the poster image
        // loads the URL on the next pass.
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    /** The number of promotions, shown in the first label while the discounts tab shows it. */
    public final void setPartnerCount(Integer count) {
        // Marks 0x200, which the first label's text mask 0x2202 includes.
        this.pageIndex = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    /** Whether the first label counts the promotions (true) or names them all. */
    public final void setIsDiscounts(Boolean isDiscounts) {
        // The discounts tab shows the partner grid and its footer (isEmptyVisible).
        setIsEmptyVisible(isDiscounts);
        // One call thus sets both isEmptyVisible (footer, fourth label, second list) and the flag
        // that picks the first label's text.
        this.showDiscountAmount = isDiscounts;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The empty view of the promotions list. */
    public final View getEmptyView() {
        return this.topLayout;
    }

    /** The empty view of the news list. */
    public final View getEmptyNewsView() {
        return this.thirdLabel;
    }

    /** The promotion list (thirdList, which shows the PromotionAdapter). */
    public RecyclerView getPromotionList() {
        return thirdList;
    }
}
