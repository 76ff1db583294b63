/*
 * Sets the visibility of a layout that includes item_saved_card and loading_overlay from four
 * Boolean fields held in the ListScreenBinding2 base, rewriting only what changed. setLoading
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears the bits under the same lock, combines hasSavedCards with
 * isActiveFlag and with showFooterFlag to decide which views show, and writes only the views whose
 * masks match. invalidateAll sets bit 64, which every mask guarding a view write contains. Both
 * included bindings share the lifecycle owner, invalidation and execution.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

/**
 * The fields and view references used below are inherited from ListScreenBinding2.
 */
public final class SavedCardsBinding extends ListScreenBinding2 {
    /**
     * The root in slot 0 includes item_saved_card into slot 7 and loading_overlay into slot 8 of
     * the 12-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression, in slots 9 to 11.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, and the views constructor does not call invalidateAll itself (the one taking the root view does).
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"item_saved_card", "loading_overlay"}, new int[]{7, 8}, new int[]{R.layout.item_saved_card, R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 9);
        sparseIntArray.put(R.id.ivBack, 10);
        sparseIntArray.put(R.id.tvTitle, 11);
    }

    /**
     * Hands the views straight to the base; it clears no tags and registers no included bindings.
     */
    public SavedCardsBinding(Object bindingComponent, View root, ConstraintLayout layoutPromoCode, SavedCardBaseBinding layoutSavedCard, ImageView lvPromotionNoCancel, ImageView lvPromotionYesCancel, LoadingOverlayBinding loadingOverlay, RecyclerView lvTopMenu, TextView tvPaymentPromotionTitle, TextView tvPaymentPromotionTitleDes, TextView tvPaymentSuccessMsf, TextView tvPromotionCodeError) {
        super(bindingComponent, root, layoutPromoCode, layoutSavedCard, lvPromotionNoCancel, lvPromotionYesCancel, loadingOverlay, lvTopMenu, tvPaymentPromotionTitle, tvPaymentPromotionTitleDes, tvPaymentSuccessMsf, tvPromotionCodeError);
    }
    public SavedCardsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots from the inflated root, using the include table and viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private SavedCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. Slot 10, mapped from R.id.ivBack, is passed as
        // lvPromotionNoCancel, and slot 1 as lvPromotionYesCancel.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (SavedCardBaseBinding) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[1],
                (LoadingOverlayBinding) bindings[8],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registers both includes as contained bindings, which are run later through
        // executeBindingsOn.
        setContainedBinding((ViewDataBinding) bindings[7]);
        setContainedBinding((ViewDataBinding) bindings[8]);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Schedules the first full pass after the fields and tags are set.
        invalidateAll();
    }

    /**
     * True when this binding, the saved card include or the overlay has pending work, checked in
     * that order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutSavedCard.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 64, which alone satisfies every view mask, and invalidates both includes before a
     * single rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.layoutSavedCard.invalidateAll();
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 of either include sets that include's own bit: 2 for layoutSavedCard and 1 for
     * loadingOverlay. No view mask tests these bits, so the resulting pass reaches the includes
     * through executeBindingsOn.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Routes by source: 1 is layoutSavedCard, 0 is loadingOverlay, and any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SavedCardBaseBinding savedCardBinding = (SavedCardBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards the owner so both includes observe with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutSavedCard.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 16 schedules the visibility of the overlay root.
     */
    @Override
    public final void setLoading(Boolean value) {
        this.loadingFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so setter calls made during the pass count
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean hasSavedCards = this.hasSavedCards;
        Boolean isActiveFlag = this.isActiveFlag;
        Boolean loadingFlag = this.loadingFlag;
        Boolean showFooterFlag = this.showFooterFlag;
        // 68 is 64 | 4. safeUnbox treats a null hasSavedCards as no cards.
        long savedCardsDirty = dirtyFlags & 68;
        // 8 is View.GONE. The visibility ints below use 0 for View.VISIBLE and 8 for GONE.
        int gone = 8;
        int cardsVisibility;
        if (savedCardsDirty != 0) {
            boolean hasCards = safeUnbox(hasSavedCards);
            if (savedCardsDirty != 0) {
                if (hasCards) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // lvPromotionYesCancel, tvPaymentPromotionTitleDes and tvPaymentSuccessMsf show only when there are saved cards.
            if (!hasCards) {
                cardsVisibility = 8;
            } else {
                cardsVisibility = 0;
            }
        } else {
            cardsVisibility = 0;
        }
        // 76 is 64 | 8 | 4, so tvPromotionCodeError is rechecked when the active flag or the card
        // state changes.
        long activeDirty = dirtyFlags & 76;
        boolean active;
        if (activeDirty != 0) {
            active = safeUnbox(isActiveFlag);
            if (activeDirty != 0) {
                dirtyFlags |= active ? 16384 : 8192;
            }
        } else {
            active = false;
        }
        // 100 is 64 | 32 | 4, so the empty-state views are rechecked when showFooterFlag or the
        // card state changes.
        long footerDirty = dirtyFlags & 100;
        boolean showFooter;
        if (footerDirty != 0) {
            showFooter = safeUnbox(showFooterFlag);
            if (footerDirty != 0) {
                dirtyFlags |= showFooter ? 65536 : 32768;
            }
        } else {
            showFooter = false;
        }
        boolean noCards;
        // 81920 is 65536 | 16384. noCards is worked out only when showFooterFlag or isActiveFlag
        // is true, the only cases that read it.
        if ((dirtyFlags & 81920) != 0) {
            boolean hasCards = safeUnbox(hasSavedCards);
            if ((dirtyFlags & 68) != 0) {
                if (hasCards) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            noCards = !hasCards;
        } else {
            noCards = false;
        }
        long activeBindDirty = dirtyFlags & 76;
        int footerVisibility;
        if (activeBindDirty != 0) {
            boolean showActiveFooter;
            // tvPromotionCodeError shows only when the screen is active and there are no cards.
            if (active) {
                showActiveFooter = noCards;
            } else {
                showActiveFooter = false;
            }
            if (activeBindDirty != 0) {
                dirtyFlags |= showActiveFooter ? 1024 : 512;
            }
            if (!showActiveFooter) {
                footerVisibility = 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        long footerBindDirty = dirtyFlags & 100;
        int emptyVisibility;
        if (footerBindDirty != 0) {
            // tvPaymentPromotionTitle and the layoutSavedCard root show only when showFooterFlag is true and there are
            // no cards.
            if (!showFooter) {
                // This clear must come after the tvPromotionCodeError decision above, which reads
                // noCards first. Moving it earlier would hide that view whenever showFooterFlag is
                // false.
                noCards = false;
            }
            if (footerBindDirty != 0) {
                dirtyFlags |= noCards ? 4096 : 2048;
            }
            emptyVisibility = noCards ? 0 : gone;
        } else {
            emptyVisibility = 0;
        }
        // This mask is 64 alone, so the insets padding is applied only on full passes, not on each
        // flag change.
        if ((dirtyFlags & 64) != 0) {
            ViewAnimator.applyInsetsPadding(this.layoutPromoCode, true, false);
            ViewAnimator.applyInsetsPadding(this.lvTopMenu, false, true);
        }
        // Example: with hasSavedCards false, isActiveFlag true and showFooterFlag false,
        // tvPromotionCodeError shows, while tvPaymentPromotionTitle, the layoutSavedCard root, lvPromotionYesCancel, tvPaymentPromotionTitleDes and
        // tvPaymentSuccessMsf are hidden.
        if ((dirtyFlags & 100) != 0) {
            // With hasSavedCards, isActiveFlag and showFooterFlag all true, noCards is false.
            // These two views and tvPromotionCodeError are then GONE, while the three card views
            // are VISIBLE.
            this.layoutSavedCard.getRoot().setVisibility(emptyVisibility);
            this.tvPaymentPromotionTitle.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 68) != 0) {
            this.lvPromotionYesCancel.setVisibility(cardsVisibility);
            this.tvPaymentPromotionTitleDes.setVisibility(cardsVisibility);
            this.tvPaymentSuccessMsf.setVisibility(cardsVisibility);
        }
        // 80 is 64 | 16, so loadingFlag drives the overlay root.
        if ((dirtyFlags & 80) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), loadingFlag);
        }
        if ((dirtyFlags & 76) != 0) {
            this.tvPromotionCodeError.setVisibility(footerVisibility);
        }
        // Both included bindings run their own pending work in the same pass, layoutSavedCard first.
        executeBindingsOn(this.layoutSavedCard);
        executeBindingsOn(this.loadingOverlay);
    }
}
