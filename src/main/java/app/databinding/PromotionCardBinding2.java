/*
 * Binds a PromotionModel held in promotion to a discount card showing a poster, a partner badge, a
 * fully-redeemed title, a name and a valid-until line. executeBindings() copies and clears
 * dirtyFlags. Bits 0x5 drive the model-derived views, bits 0x6 drive the visibility of
 * mboundView1, and bits 0x7 drive the validity text. invalidateAll() sets bit 0x4, which lies in
 * all three masks, so the first pass refreshes everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.binding.util.AppHelpers;
import app.model.DiscountQuota;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.DiscountView;
import binding.ImageBindingAdapters;

import java.util.Date;
import app.binding.adapter.TextBindingAdapters;

public final class PromotionCardBinding2 extends PromotionBinding4
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final FrameLayout mboundView0;
    public final ImageView mboundView1;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.discountView, 7);
    }

    public PromotionCardBinding2(final View view) {
        // The array has 8 slots, and VIEW_IDS sends the discountView id to slot 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, PromotionCardBinding2.VIEW_IDS));
    }

    private PromotionCardBinding2(final View view, final Object[] array) {
        super(null, view, (ImageView)array[2], (ImageView)array[4], (TextView)array[3], (TextView)array[6], (TextView)array[5]);
        final DiscountView discountView = (DiscountView)array[7];
        // -1 marks every bit. invalidateAll() then sets 4, which falls inside both the 0x5 and 0x7 masks.
        this.dirtyFlags = -1L;
        this.posterImage.setTag((Object)null);
        this.badgeImage.setTag((Object)null);
        this.titleText.setTag((Object)null);
        (this.mboundView0 = (FrameLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (ImageView)array[1]).setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PromotionModel mPromotion = this.promotion;
        boolean titleVisible = false;
        float alpha = 0.0f;
        String name;
        String string;
        Date date;
        String coverUrl;
        String partnerLogoUrl;
        if ((l & 0x7L) != 0x0L) {
            // n covers bits 0x1 and 0x4. With only 0x2 set, 2 & 5 = 0, so the model fields stay
            // null and only the date is read.
            final long n = l & 0x5L;
            if (n != 0L) {
                DiscountQuota discountQuota;
                boolean outOfQuota;
                if (mPromotion != null) {
                    discountQuota = mPromotion.getDiscountQuota();
                    outOfQuota = mPromotion.isOutOfQuota();
                    name = mPromotion.getName();
                    coverUrl = mPromotion.getCoverUrl();
                    partnerLogoUrl = mPromotion.getPartnerLogoUrl();
                }
                else {
                    outOfQuota = false;
                    discountQuota = null;
                    name = null;
                    coverUrl = null;
                    partnerLogoUrl = null;
                }
                if (n != 0L) {
                    // Bits 0x10, 0x8, 0x40 and 0x20 only record branches in the local copy, and no
                    // later mask tests them.
                    l |= outOfQuota ? 0x10L : 0x8L;
                }
                boolean dailyReached = false;
                // Enum constants are compared by reference, and a null quota counts as not
                // reached.
                if (discountQuota == DiscountQuota.DAILY_REACHED) {
                    dailyReached = true;
                }
                // Example: an out-of-quota card gets alpha 0.3 on the poster, badge, mboundView1,
                // subtitle and detail, and any other card gets 1.0.
                alpha = outOfQuota ? 0.3f : 1.0f;
                if ((l & 0x5L) != 0x0L) {
                    l |= dailyReached ? 0x40L : 0x20L;
                }
                // The message is chosen even when the card is within quota. It is then hidden,
                // because titleVisible copies outOfQuota.
                string = this.titleText.getResources().getString(dailyReached ? R.string.discounts_fully_redeemed_for_today : R.string.discounts_fully_redeemed);
                titleVisible = outOfQuota;
            }
            else {
                string = null;
                name = null;
                coverUrl = null;
                partnerLogoUrl = null;
            }
            // Read for any bit of 0x7, and a null model gives a null date.
            date = mPromotion != null ? mPromotion.getValidUntil() : null;
        }
        else {
            date = null;
            partnerLogoUrl = null;
            string = null;
            coverUrl = null;
            name = null;
        }
        if ((l & 0x5L) != 0x0L) {
            // Guards the alpha calls, because View.setAlpha needs API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.posterImage.setAlpha(alpha);
                this.badgeImage.setAlpha(alpha);
                this.mboundView1.setAlpha(alpha);
                this.subtitleText.setAlpha(alpha);
                this.detailText.setAlpha(alpha);
            }
            // Corner radii come from dimension resources, and a null model passes null URLs to the
            // loader.
            ImageBindingAdapters.loadRoundedImage(this.posterImage, R.dimen.home_discount_image_corner, this.posterImage, coverUrl);
            ImageBindingAdapters.loadRoundedImage(this.badgeImage, R.dimen.home_discount_partner_corner, this.badgeImage, partnerLogoUrl);
            TextBindingAdapters.setText(this.titleText, string);
            BindingAdapters.setVisible(this.titleText, titleVisible);
            this.detailText.setText(name);
        }
        if ((l & 0x6L) != 0x0L) {
            // Runs under bit 0x2 or 0x4 with a constant null argument, so its effect does not
            // depend on the model.
            BindingAdapters.setVisible(this.mboundView1, null);
        }
        if ((l & 0x7L) != 0x0L) {
            // Runs under any bit of 0x7 and passes null as the second argument.
            AppHelpers.setPromotionValidText(this.subtitleText, date, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
