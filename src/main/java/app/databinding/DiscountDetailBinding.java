/*
 * Binds a promotion detail screen. A PromotionModel fills the partner logo, name and validity
 * text, a highlighted flag picks the description string and toggles the thumbnail and arrow, and a
 * kiosk countdown fills the timer text. Each setter stores its value, ORs in its own dirty bit and
 * calls requestRebind. executeBindings then takes and clears the flags under the lock and updates
 * only the view groups whose masks match. A loading overlay include is bound alongside, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to it, so the two stay
 * in step.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.binding.adapter.TextBindingAdapters;
import app.binding.util.AppHelpers;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import binding.ImageBindingAdapters;
import sectionitem.SectionItem;
import kiosk.KioskCountdownState;

import java.util.Date;

/**
 * Each bit of dirtyFlags marks one input as changed. Mask 66 reads the promotion, 68 highlighted,
 * 96 countdown, and 64 is the full-rebind bit included in every mask, e.g. 68 = 64 | 4.
 */
public final class DiscountDetailBinding extends PromotionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Guarded by this binding's monitor: setters OR bits in, and executeBindings reads and zeroes
     * them in one locked step.
     */
    public long dirtyFlags;
    /** Minutes and seconds left on the kiosk QR code, shown in the timer text (dirty bit 32). */
    public KioskCountdownState countdown;

    static {
        // Sixteen matches the slot count given to mapBindings in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(
                16);
        // Layout slot 0, the root, holds the loading_overlay include, whose binding lands in slot
        // 8, where the constructor reads overlayLoading.
        includes.setIncludes(0,
                new String[]{"loading_overlay"},
                new int[]{8},
                new int[]{R.layout.loading_overlay}
        );
        // Views with ids but no expressions get slots 9 to 15 by id, and the constructor uses only
        // slot 10 of these.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(R.id.ivBack, 10);
        viewIds.put(R.id.nestedScrollView2, 11);
        viewIds.put(R.id.clContent, 12);
        viewIds.put(R.id.clPromotionInfo, 13);
        viewIds.put(R.id.promotionView, 14);
        viewIds.put(R.id.clQrInformation, 15);
    }

    @Override
    public final void executeBindings() {
        long j;
        String formattedValue;
        boolean notExpired;
        Date validUntil;
        String name;
        String partnerLogoUrl;
        String strFormat;
        int startRow = 0;
        int startColumn;
        String textValue;
        synchronized (this) {
            // Copy-and-clear happens under the lock, so a setter running during a pass sets a
            // fresh bit that survives for the next pass instead of being wiped.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Fields are read once into locals after the flags are taken, so the whole pass works on
        // one snapshot of each value.
        PromotionModel promotionModel = this.mPromotion;
        Boolean highlighted = this.mHighlighted;
        KioskCountdownState countdown = this.countdown;
        // A null promotion with bit 2 or 64 set still reaches the update step, with null passed to
        // the logo loader, the name text and the validity text.
        if ((j & 66) != 0 && promotionModel != null) {
            validUntil = promotionModel.getValidUntil();
            name = promotionModel.getName();
            partnerLogoUrl = promotionModel.getPartnerLogoUrl();
        } else {
            partnerLogoUrl = null;
            validUntil = null;
            name = null;
        }
        long j1 = j & 68;
        if (j1 != 0) {
            // safeUnbox turns a null flag into false, so a missing highlight picks the time-left
            // string and makes the arrow visible.
            boolean zSafeUnbox = ViewDataBinding.safeUnbox(highlighted);
            if (j1 != 0) {
                if (zSafeUnbox) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if (zSafeUnbox) {
                formattedValue =
                        this.tvDescription.getResources().getString(R.string.discount_details_kiosk_qr_code_expired);
            } else {
                formattedValue =
                        this.tvDescription.getResources().getString(R.string.discount_details_kiosk_time_left_to_redeem);
            }
            // The arrow shows only when the flag is false, the inverse of the thumbnail, which is
            // passed the raw Boolean.
            notExpired = !zSafeUnbox;
        } else {
            notExpired = false;
            formattedValue = null;
        }
        // Mask 72 is bit 8 joined with the full-rebind bit 64.
        long j2 = j & 72;
        long j3 = j & 96;
        if (j3 != 0) {
            // A null countdown leaves both numbers at 0, so the timer text is formatted with 0 and
            // 0.
            if (countdown != null) {
                // Example: 4 minutes and 7 seconds left gives format(text, 4, 7), with minutes
                // first and seconds second.
                startRow = countdown.remainingMinutes;
                startColumn = countdown.remainingSeconds;
            } else {
                startColumn = 0;
            }
            textValue = this.tvTitle.getResources()
                    .getString(R.string.true_money_wallet_waiting_payment_timer);
            strFormat = String.format(textValue,
                    Integer.valueOf(startRow), Integer.valueOf(startColumn));
        } else {
            strFormat = null;
        }
        // Thumbnail visibility, arrow visibility and description text are refreshed together when
        // highlighted changes or on a full rebind.
        if ((68 & j) != 0) {
            BindingAdapters.setVisible(this.ivThumbnail, highlighted);
            BindingAdapters.setVisible(this.ivArrow, notExpired);
            TextBindingAdapters.setTextOrHide(this.tvDescription, formattedValue);
        }
        // Bit 64 is set only by invalidateAll(), so the root animates on a full rebind and not on
        // single-property changes.
        if ((64 & j) != 0) {
            ViewAnimator.animateVisibility(this.clRoot, true, true);
        }
        if ((j & 66) != 0) {
            // The logo is loaded with the corner size from discount_partner_corner, the name goes
            // to tvDate and the validity date to tvPrice, as the constructor wired those views.
            ImageBindingAdapters.loadRoundedImage(this.ivIcon, R.dimen.discount_partner_corner, this.ivIcon, partnerLogoUrl);
            this.tvDate.setText(name);
            AppHelpers.setPromotionValidText(this.tvPrice, validUntil, null);
        }
        if (j2 != 0) {
            // The overlay root's visibility is always bound to null here, so what it shows depends
            // on how setVisible treats null.
            BindingAdapters.setVisible(this.overlayLoading.getRoot(), null);
        }
        if (j3 != 0) {
            TextBindingAdapters.setTextOrHide(this.tvTitle, strFormat);
        }
        // Runs the overlay include's pending bindings in the same pass as this layout's.
        executeBindingsOn(this.overlayLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean layout still reports pending work when the overlay include has bindings queued;
        // the include is asked outside the lock.
        return this.overlayLoading.hasPendingBindings();
    }

    /**
     * This assigns rather than ORs. Because 64 is in every mask tested in executeBindings(), one flag makes the
     * next pass refresh all groups. The overlay include is reset too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        this.overlayLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Local field 0 is the loading overlay include, and any other field id is ignored.
        switch (i) {
            case 0:
                return onChangeLoadingOverlay(
                        (LoadingOverlayBinding) o,
                        i1
                );
            default:
                return false;
        }
    }

    private boolean onChangeLoadingOverlay(LoadingOverlayBinding loadingOverlayBinding, int i) {
        // Only change id 0 marks bit 1, and returning true reports the change to the runtime.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayLoading.setLifecycleOwner(lifecycleOwner);
    }

    public DiscountDetailBinding(
            Object o, View view,
            ImageView ivThumbnail, ConstraintLayout clRoot, ImageView ivBadge,
            ImageView ivIcon,
            ImageView ivArrow, LoadingOverlayBinding overlayLoading,
            TextView tvTitle, TextView tvDescription,
            TextView tvDate, TextView tvPrice
    ) {
        // The views go to the base class, which holds the fields that executeBindings reads.
        super(o, view, ivThumbnail, clRoot, ivBadge, ivIcon, ivArrow,
                overlayLoading, tvTitle, tvDescription, tvDate, tvPrice);
    }
    public DiscountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills 16 slots from the layout tags, the
        // includes table and viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private DiscountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the overlay include, and slot 10, filled by id from viewIds, is passed as
        // ivBadge.
        this(bindingComponent, root,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (LoadingOverlayBinding) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // Registers the overlay as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[8]);
        // Tags the root with this binding, so a later lookup of the binding from the view finds
        // it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view group is filled
        // once.
        invalidateAll();
    }

    @Override
    public final void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Unlike setPromotion and setCountdown, this also sends a property-change notice to any
        // registered listeners.
        notifyPropertyChanged(81);
        requestRebind();
    }

    /** Shows the promotion's name, partner logo and validity (dirty bit 2). */
    @Override
    public final void setPromotion(PromotionModel promotion) {
        // The value is stored before the bit is set, so a pass that sees bit 2 reads this
        // promotion or a newer one.
        this.mPromotion = promotion;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /** Shows the time left on the QR code (dirty bit 32). */
    public final void setCountdown(KioskCountdownState countdown) {
        // As with the promotion, the value is stored before bit 32 is raised, so the pass that
        // consumes the bit sees it.
        this.countdown = countdown;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        requestRebind();
    }
}
