/*
 * Renders a cinema card from CinemaData: logo, name, region with distance, and an expand or
 * collapse arrow. It also drives an included member-card binding, which gets the website URL as
 * its label and is checked only for an expanded card under maintenance. executeBindings reads and
 * clears the flags, updates the card views when bit 2 or bit 4 is set, and always ends by running
 * the included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to that included binding, so the two stay in step.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cinema.model.CinemaData;
import distance.DistanceTextAdapters;
import binding.ImageBindingAdapters;

import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class ExpandableItemBinding extends CardBinding {

    /**
     * Six binding slots; the root layout in slot 0 includes item_online_sales_closed, whose
     * binding sits in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    static {
        INCLUDES.setIncludes(0, new String[]{"item_online_sales_closed"}, new int[]{5}, new int[]{R.layout.item_online_sales_closed});
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CinemaData cardState = this.cardState;
        long stateDirty = dirtyFlags & 6L;
        boolean expanded;
        String cardStateBrandUrl;
        String cardStateCinemaName;
        String cardStateWebsiteUrl;
        Double cardStateDistance;
        String cardStateRegion;
        Drawable arrowDrawable;
        if (stateDirty != 0L) {
            if (cardState != null) {
                expanded = cardState.expanded;
                cardStateBrandUrl = cardState.brandUrl;
                cardStateCinemaName = cardState.cinemaName;
                cardStateWebsiteUrl = cardState.websiteUrl;
                cardStateDistance = cardState.distance;
                cardStateRegion = cardState.region;
            } else {
                cardStateBrandUrl = null;
                cardStateCinemaName = null;
                cardStateWebsiteUrl = null;
                cardStateDistance = null;
                cardStateRegion = null;
                expanded = false;
            }
            if (stateDirty != 0L) {
                // Records the branch taken: expanded adds 0x50, collapsed adds 0x28. Of these,
                // only 0x40 is read later, where it gates the read of maintenance.
                dirtyFlags |= expanded ? 80L : 40L;
            }
            // A null state counts as collapsed, so it shows ic_expand_more.
            arrowDrawable = AppCompatResources.getDrawable(imvCardQrMobileIcon.getContext(),
                    expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        } else {
            arrowDrawable = null;
            cardStateBrandUrl = null;
            cardStateCinemaName = null;
            cardStateWebsiteUrl = null;
            cardStateDistance = null;
            cardStateRegion = null;
            expanded = false;
        }
        // Maintenance is only read while the card is expanded
        boolean maintenance = ((dirtyFlags & 0x40L) != 0L && cardState != null) ? cardState.maintenance : false;
        long cardDirty = dirtyFlags & 6L;
        // Example: an expanded card with maintenance true checks the member card; a collapsed card
        // gives false whatever maintenance holds.
        boolean showClosed = (cardDirty != 0L && expanded) ? maintenance : false;
        if (cardDirty != 0L) {
            memberCard.setChecked(showClosed);
            memberCard.setLabel(cardStateWebsiteUrl);
            ImageView imvCardQrMobileBarcode = this.imvCardQrMobileBarcode;
            // When the state is null, the brand URL, name, website URL, region and distance all
            // reach their adapters as null.
            ImageBindingAdapters.loadRoundedImage(imvCardQrMobileBarcode, R.dimen.material_default_padding_quarter, imvCardQrMobileBarcode, cardStateBrandUrl);
            imvCardQrMobileIcon.setImageDrawable(arrowDrawable);
            TextViewBindingAdapter.setText(tvCardQrMobileMemberCardText0, cardStateCinemaName);
            DistanceTextAdapters.setDistanceText(tvCardQrMobileMemberCardText1, cardStateRegion, cardStateDistance);
        }
        // Runs even when nothing here changed, so the included card still flushes its own pending
        // updates.
        memberCard.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding counts too, so a pending change there keeps this binding reported
        // as pending.
        if (memberCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        memberCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentBinding((PaymentBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * A change on the included binding's field 0 only sets bit 1, which lies outside mask 6, so
     * the card views here are not rewritten for it.
     */
    private boolean onChangePaymentBinding(PaymentBinding2 changedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberCard.setLifecycleOwner(lifecycleOwner);
    }

    public ExpandableItemBinding(Object bindingComponent, View root, PaymentBinding2 memberCard,
            ConstraintLayout cardCvQrMobile, ImageView imvCardQrMobileBarcode, ImageView imvCardQrMobileIcon, TextView tvCardQrMobileMemberCardText0,
            TextView tvCardQrMobileMemberCardText1) {
        super(bindingComponent, root, memberCard, cardCvQrMobile, imvCardQrMobileBarcode, imvCardQrMobileIcon, tvCardQrMobileMemberCardText0, tvCardQrMobileMemberCardText1);
    }

}
