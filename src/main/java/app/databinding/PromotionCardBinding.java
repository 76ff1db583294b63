/*
 * Binds a coupon card with a cover image, a name, a valid-until text and a valid-since text, each
 * date text having its own visibility flag. The constructor maps eight slots, aliases the base
 * class's three texts as info, label and footer views, sets every bit, then calls invalidateAll.
 * executeBindings takes and clears the flags, rewrites every coupon view when bit 1 or 8 is set,
 * and applies the two visibility flags after the text. Writing the public fields sets no dirty bit
 * by itself, so their values are read on the next pass whose mask covers them.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.binding.adapter.TextBindingAdapters;
import app.binding.util.AppHelpers;
import app.common.DateFormats;
import app.common2.AppUtils;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

import java.util.Date;
import java.util.Locale;

/**
 * Mask 9 reads coupon, 10 isValidUntilVisible and 12 isValidSinceVisible. Bit 8, set by invalidateAll(), is in
 * each mask, e.g. 9 = 8 | 1.
 */
public final class PromotionCardBinding extends BaseBinding
{
    /**
     * Slots 5 to 7 are filled by id, and slot 7, lvValidity, is the LinearLayout handed to the
     * base class.
     */
    public static final SparseIntArray viewIds             = new SparseIntArray();
    public final        ImageView      posterImage;
    public              long           dirtyFlags;
    /** The bound coupon and the visibility of its valid-until and valid-since texts. */
    public CouponModel coupon;
    public Boolean isValidUntilVisible;
    public Boolean isValidSinceVisible;

    static {
        int i = 5;
        viewIds.put(R.id.cvContent, i);
        viewIds.put(R.id.imageView, 6);
        viewIds.put(R.id.lvValidity, 7);
    }

    public PromotionCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    private PromotionCardBinding(View view, final Object[] objArr) {
        super(null, view, (LinearLayout) objArr[7], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        // The name (slot 2), valid-until (slot 3) and valid-since (slot 4) texts.
        this.infoView = this.primaryText;
        this.labelView = this.secondaryText;
        this.footer = this.actionView;
        // All bits are set first; invalidateAll() below then replaces them with 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Slot 1 is the poster image, which is stored in this class rather than in the base class.
        this.posterImage = (ImageView) objArr[1];
        this.posterImage      .setTag(null);
        this.infoView         .setTag(null);
        this.labelView  .setTag(null);
        ((TextView) this.footer).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        Date date;
        String str;
        Date date2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponModel couponModel = this.coupon;
        Boolean validUntilVisible = this.isValidUntilVisible;
        Boolean validSinceVisible = this.isValidSinceVisible;
        long j2 = j & 9;
        String coverUrl = null;
        if (j2 != 0) {
            // A null coupon leaves every value null, so the image loader gets a null URL and the
            // name, validity and valid-since texts get null values.
            if (couponModel != null) {
                date = couponModel.getValidUntil();
                str = couponModel.getName();
                date2 = couponModel.getValidSince();
                coverUrl = couponModel.getCoverUrl();
            } else {
                date2 = null;
                date = null;
                str = null;
            }
            ImageBindingAdapters.loadImage(this.posterImage, coverUrl, null, null);
            TextBindingAdapters.setTextOrHide(this.infoView, str);
            // The valid-until date goes through the shared helper, with null as its third
            // argument.
            AppHelpers.setPromotionValidText(this.labelView, date, null);
            TextView footerText = (TextView) this.footer;
            // The "valid since" text is only set when a start date exists and is cleared otherwise.
            if (date2 != null) {
                Context context = footerText.getContext();
                // The start date is formatted with the locale AppUtils reports for this view's
                // context, then inserted into promotion_text_valid_since_text.
                Locale locale = AppUtils.getLocale(footerText.getContext());
                footerText.setText(context.getString(R.string.promotion_text_valid_since_text,
                        DateFormats.formatDate(date2, locale)));
            } else {
                footerText.setText(null);
            }
        }
        // Bit 2 or 4 alone misses mask 9, so a visibility change toggles these views without
        // reloading the coupon's image and texts.
        if ((j & 10) != 0) {
            BindingAdapters.setVisibleOrGone(this.labelView, validUntilVisible);
        }
        if ((j & 12) != 0) {
            BindingAdapters.setVisibleOrGone((TextView) this.footer, validSinceVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // There are no observed local fields, so coupon changes reach the views only through the
        // dirty bits.
        return false;
    }
}
