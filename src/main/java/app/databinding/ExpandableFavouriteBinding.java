/*
 * Binds a CinemaListModel held in mHeaderViewModel to a cinema header row: a logo, name, region
 * and distance, a show-time icon, bookmark and expand icons, and an included sales-closed layout
 * held in layoutRoot6. The included binding is observed as field 0, and its changes set bit 0x1.
 * Model reads happen only under bits 0x6, and invalidateAll() sets bit 0x4. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each pass through to the included binding, so the
 * parent and the child are refreshed, queried and owned together. Every executeBindings() pass
 * ends by running the child's pending bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.binding.util.AppHelpers;
import app.cinema.list.CinemaListModel;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class ExpandableFavouriteBinding extends SalesClosedBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The array has 9 slots. The include goes to slot 7 under the root at slot 0, VIEW_IDS
        // puts the divider at slot 8, and slots 1 to 6 are read below as tagged views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] { "item_online_sales_closed" }, new int[] { 7 }, new int[] { R.layout.item_online_sales_closed });
        VIEW_IDS = new SparseIntArray();
        ExpandableFavouriteBinding.VIEW_IDS.put(R.id.divider, 8);
    }

    public ExpandableFavouriteBinding(final Object o, final View view, final PaymentBinding2 layoutRoot6, final ConstraintLayout rootLayout, final TextView titleText, final View divider, final ImageView backImage, final ImageView menuImage, final ImageView shareImage, final ImageView closeImage, final TextView subTitle) {
        super(o, view, layoutRoot6, rootLayout, titleText, divider, backImage, menuImage, shareImage, closeImage, subTitle);
    }
    public ExpandableFavouriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ExpandableFavouriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (PaymentBinding2) bindings[7],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (View) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included layout are routed through this binding.
        setContainedBinding((ViewDataBinding) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CinemaListModel mItemModel = this.mHeaderViewModel;
        // Bit 0x1 (a change in the included binding) lies outside 0x6. Such a change alone skips
        // the model read, and its only effect comes from executeBindingsOn() at the end.
        final long n = dirtyFlags & 0x6L;
        String logoUrl;
        String websiteUrl;
        boolean hasShowTime;
        String cinemaName;
        String region;
        boolean expanded;
        Double distance;
        Drawable bookmarkDrawable;
        Drawable expandDrawable;
        if (n != 0L) {
            boolean isBookmarked;
            // A null model gives null texts and URLs and false flags, so the unfavourite and
            // expand-more icons are shown.
            if (mItemModel != null) {
                logoUrl = mItemModel.logoUrl;
                isBookmarked = mItemModel.isBookmarked;
                websiteUrl = mItemModel.websiteUrl;
                hasShowTime = mItemModel.hasShowTime;
                cinemaName = mItemModel.cinemaName;
                region = mItemModel.region;
                expanded = mItemModel.expanded;
                distance = mItemModel.distance;
            }
            else {
                distance = null;
                region = null;
                expanded = false;
                logoUrl = null;
                isBookmarked = false;
                websiteUrl = null;
                hasShowTime = false;
                cinemaName = null;
            }
            if (n != 0L) {
                dirtyFlags |= isBookmarked ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                // When expanded is true, 0x140 adds bit 0x100. That bit is what lets the next step
                // read isMaintenance. 0xA0 has no 0x100, so a collapsed row never reads it.
                dirtyFlags |= expanded ? 0x140L : 0xA0L;
            }
            bookmarkDrawable = AppCompatResources.getDrawable(this.closeImage.getContext(), isBookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
            expandDrawable = AppCompatResources.getDrawable(this.menuImage.getContext(), expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        }
        else {
            distance = null;
            bookmarkDrawable = null;
            expandDrawable = null;
            region = null;
            expanded = false;
            logoUrl = null;
            websiteUrl = null;
            hasShowTime = false;
            cinemaName = null;
        }
        // Example: an expanded row with isMaintenance true gives 0x140 & 0x100 ≠ 0, so maintenance
        // becomes true. A collapsed one stays false.
        boolean maintenance = (dirtyFlags & 0x100L) != 0x0L && mItemModel != null ? mItemModel.isMaintenance : false;
        final long n3 = dirtyFlags & 0x6L;
        // the included row is only flagged while the item is expanded
        if (n3 == 0L || !expanded) {
            maintenance = false;
        }
        // titleText shows region with distance, backImage loads the logo, menuImage shows the
        // expand icon, and closeImage shows the bookmark icon. shareImage is visible only when
        // hasShowTime is true, and subTitle gets the cinema name.
        if (n3 != 0L) {
            this.layoutRoot6.setChecked(maintenance);
            this.layoutRoot6.setLabel(websiteUrl);
            AppHelpers.setLocalizedText(this.titleText, region, distance);
            ImageBindingAdapters.loadImage(this.backImage, logoUrl, null, null);
            this.menuImage.setImageDrawable(expandDrawable);
            BindingAdapters.setVisible(this.shareImage, hasShowTime);
            this.closeImage.setImageDrawable(bookmarkDrawable);
            TextViewBindingAdapter.setText(this.subTitle, cinemaName);
        }
        // Runs on every pass, including one started only by bit 0x1, so pending changes in the
        // included layout are flushed.
        executeBindingsOn(this.layoutRoot6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the child alone also counts as pending.
        if (this.layoutRoot6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the child as well means that a full refresh also rebinds the included
        // layout.
        this.layoutRoot6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the included layout registered as a contained binding, is observed, and
        // other field ids are ignored.
        if (n != 0) {
            return false;
        }
        return this.onChangeSalesClosedBinding((PaymentBinding2)o, n2);
    }

    private boolean onChangeSalesClosedBinding(final PaymentBinding2 paymentBinding2, final int n) {
        // Only a change with property id 0 marks bit 0x1, and other property ids report no change.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so both bindings observe under one
        // owner.
        this.layoutRoot6.setLifecycleOwner(lifecycleOwner);
    }
}
