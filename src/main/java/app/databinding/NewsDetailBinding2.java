/*
 * Binds a news item to a detail screen: image, title, message, and a button shown only when the
 * item has a deep-link URL. The constructor maps 18 slots, passes five to the base, keeps the
 * root, an inner layout and the message text, then registers itself and calls invalidateAll().
 * executeBindings() redraws the item views under mask 5. It applies window inset padding and
 * margin only when the full-rebind bit is set.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

/**
 * Binds a news item to the detail layout. Bit 4 of dirtyFlags marks a full rebind; bit 1 is the
 * only other bit executeBindings() reads.
 */
public final class NewsDetailBinding2 extends NewsDetailBinding {
    /**
     * Lists slots 6 to 17; slots 0 to 5 are not listed and mapBindings finds them through their
     * view tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    public final TextView messageText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 6);
        VIEW_IDS.put(R.id.guidLineLeft, 7);
        VIEW_IDS.put(R.id.guidLineRight, 8);
        VIEW_IDS.put(R.id.cvImage, 9);
        VIEW_IDS.put(R.id.dividerTop, 10);
        VIEW_IDS.put(R.id.lyDesc, 11);
        VIEW_IDS.put(R.id.tvTopicDesc, 12);
        VIEW_IDS.put(R.id.guidLineMainLeft, 13);
        VIEW_IDS.put(R.id.guidLineMainRight, 14);
        VIEW_IDS.put(R.id.appBarLayout, 15);
        VIEW_IDS.put(R.id.toolbar, 16);
        VIEW_IDS.put(R.id.ivBack, 17);
    }

    public NewsDetailBinding2(View view) {
        // 18 slots: 0 to 5 found by tag and 6 to 17 by id, with no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, VIEW_IDS));
    }

    private NewsDetailBinding2(View view, Object[] bindings) {
        // Slots 5, 10, 2, 16 and 3 go to the base as the button, the divider view, the image, the
        // toolbar and the title text.
        super(null, view, (MaterialButton) bindings[5], (View) bindings[10], (ImageView) bindings[2], (MaterialToolbar) bindings[16], (TextView) bindings[3]);
        // These views are cast into locals only and are not kept in fields.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[15];
        CardView imageCard = (CardView) bindings[9];
        Guideline guideLineLeft = (Guideline) bindings[7];
        Guideline guideLineMainLeft = (Guideline) bindings[13];
        Guideline guideLineMainRight = (Guideline) bindings[14];
        Guideline guideLineRight = (Guideline) bindings[8];
        ImageView backIcon = (ImageView) bindings[17];
        ConstraintLayout descLayout = (ConstraintLayout) bindings[11];
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        TextView topicDescText = (TextView) bindings[12];
        // invalidateAll() at the end of the constructor overwrites this, leaving only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Resets the tags that mapBindings used to find these bound views.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root before the first rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change is accepted.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which passes both masks in executeBindings(): 4 & 5 = 4 for the
            // item views and 4 & 4 for the insets.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        ImageView imageView;
        long dirty;
        String imageUrl;
        String message;
        DeepLinksModel deepLinksModel;
        String title;
        synchronized (this) {
            // Copy and clear under the lock; any bit set later is handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Stays false unless the item views are dirty and a deep-link URL exists, so a null item
        // hides the button.
        boolean hasDeepLink = false;
        NewsItemModel newsItemModel = this.newsItem;
        // Mask 5 covers bit 1 and the full-rebind bit 4.
        long itemDirty = dirty & 5;
        if (itemDirty != 0) {
            if (newsItemModel != null) {
                imageUrl = newsItemModel.getImageUrl();
                message = newsItemModel.getMessage();
                title = newsItemModel.getTitle();
                deepLinksModel = newsItemModel.getDeepLinks();
            } else {
                deepLinksModel = null;
                title = null;
                imageUrl = null;
                message = null;
            }
            // A deep-links object with a null URL still hides the button: getDeepLinks() non-null
            // and getUrl() null leaves hasDeepLink false.
            String url = deepLinksModel != null ? deepLinksModel.getUrl() : null;
            if (url != null) {
                hasDeepLink = true;
            }
        } else {
            imageUrl = null;
            message = null;
            title = null;
        }
        if (itemDirty != 0) {
            BindingAdapters.setVisible(this.button, hasDeepLink);
            imageView = this.imageView;
            // The promo placeholder drawable is resolved from the image view's context on every
            // pass; the second argument is null.
            ImageBindingAdapters.loadImage(imageView, imageUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.place_holder_promo));
            // With a null item both texts are set to null and show empty.
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Insets are applied only on a full rebind, so setting a new item does not reapply them.
        if ((dirty & 4) != 0) {
            ViewAnimator.applyInsetPadding(this.rootLayout, true, false);
            ViewAnimator.applyInsetMargin(this.innerLayout, false, true);
        }
    }
}
