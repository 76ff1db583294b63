/*
 * Binds a ticket list screen built from two included bindings and a set of Boolean and String
 * values that control visibility and one image. Each setter stores its value, sets one bit in
 * dirtyFlags and calls requestRebind(). executeBindings() takes and clears the bits under the lock
 * and runs only the blocks whose mask shares a bit, with 0x80 as the full rebind bit in every
 * mask. Both includes are invalidated, rebound, checked for pending work and given the lifecycle
 * owner together with this binding.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;

public final class MyTicketBinding extends TicketSummaryBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES = include;
        // Two includes sit inside the root and are placed in slots 5 and 6 of the bindings array.
        include.setIncludes(0, new String[]{"layout_empty_my_ticket", "loading_overlay"}, new int[]{5, 6}, new int[]{R.layout.layout_empty_my_ticket, R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        MyTicketBinding.VIEW_IDS.put(R.id.appBarLayout, 7);
        MyTicketBinding.VIEW_IDS.put(R.id.toolbar, 8);
        MyTicketBinding.VIEW_IDS.put(R.id.ivBack, 9);
        MyTicketBinding.VIEW_IDS.put(R.id.topicTextView, 10);
        MyTicketBinding.VIEW_IDS.put(R.id.clContent, 11);
        MyTicketBinding.VIEW_IDS.put(R.id.rvTicket, 12);
        MyTicketBinding.VIEW_IDS.put(R.id.tvReserveFirstDesc, 13);
        MyTicketBinding.VIEW_IDS.put(R.id.vReserveDivider, 14);
        MyTicketBinding.VIEW_IDS.put(R.id.tvReserveSecondDesc, 15);
    }

    public MyTicketBinding(final View root) {
        // Sixteen slots: the tagged views, the two includes at 5 and 6, and the untagged views
        // listed in VIEW_IDS at 7 to 15.
        this(root, ViewDataBinding.mapBindings(null, root, 16, MyTicketBinding.INCLUDES, MyTicketBinding.VIEW_IDS));
    }

    /**
     * dirtyFlags starts at -1, and invalidateAll() then narrows it to 0x80, so the first pass runs every
     * block.
     */
    private MyTicketBinding(final View root, final Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ConstraintLayout) bindings[0], (PaymentItemBindingBase) bindings[5], (ImageView) bindings[4], (ImageView) bindings[9], (LoadingOverlayBinding) bindings[6], (ConstraintLayout) bindings[2], (RecyclerView) bindings[12], (ScrollView) bindings[1], (View) bindings[14]);
        this.dirtyFlags = -1L;
        final AppBarLayout appbar = (AppBarLayout) bindings[7];
        final ConstraintLayout clContent = (ConstraintLayout) bindings[11];
        final MaterialToolbar toolbar = (MaterialToolbar) bindings[8];
        final TextView topicTextView = (TextView) bindings[10];
        final TextView tvReserveFirstDesc = (TextView) bindings[13];
        final TextView tvReserveSecondDesc = (TextView) bindings[15];
        this.tvTitle.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Each include is registered as a child binding only if the layout provided it.
        if (this.includedLoading != null) {
            setContainedBinding(this.includedLoading);
        }
        this.ivPrimary.setTag((Object) null);
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        this.layoutDetails.setTag((Object) null);
        this.scrollContent.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mCanSubmit = this.canSubmit;
        final Boolean mHasPromo = this.hasPromo;
        final Boolean mHasVoucher = this.hasVoucher;
        final String mPromoCode = this.promoCode;
        final Boolean mHasTerms = this.hasTerms;
        // Bit map: 0x4 is canSubmit, 0x8 hasPromo, 0x10 hasVoucher, 0x20 promoCode, 0x40 hasTerms
        // and 0x80 the full rebind; 0x1 and 0x2 come from the includes.
        final long canSubmitDirty = dirtyFlags & 0x84L;
        boolean contentVisible = false;
        if (canSubmitDirty != 0L) {
            // safeUnbox turns null into false, so a null canSubmit makes contentVisible true. For
            // example, setIsOrderEmpty(true) sets 0x4, after which includedLoading's root is given
            // true and scrollContent false.
            contentVisible = !ViewDataBinding.safeUnbox(mCanSubmit);
        }
        final long hasVoucherDirty = dirtyFlags & 0x90L;
        final long promoCodeDirty = dirtyFlags & 0xA0L;
        final long hasTermsDirty = dirtyFlags & 0xC0L;
        // hasPromo drives tvTitle and layoutDetails together.
        if ((0x88L & dirtyFlags) != 0x0L) {
            BindingAdapters.setVisible(this.tvTitle, mHasPromo);
            BindingAdapters.setVisible(this.layoutDetails, mHasPromo);
        }
        // Only the full rebind bit reaches this block, so the root layout is set up once per
        // invalidateAll().
        if ((dirtyFlags & 0x80L) != 0x0L) {
            ViewAnimator.setupView(this.rootLayout, true, true);
        }
        if (canSubmitDirty != 0L) {
            BindingAdapters.setVisible(this.includedLoading.getRoot(), mCanSubmit);
            BindingAdapters.setVisible(this.scrollContent, contentVisible);
        }
        // ivPrimary takes its visibility from hasTerms and its image from promoCode under separate
        // masks, so changing one does not redo the other.
        if (hasTermsDirty != 0L) {
            BindingAdapters.setVisible(this.ivPrimary, mHasTerms);
        }
        if (promoCodeDirty != 0L) {
            ImageBindingAdapters.loadImage(this.ivPrimary, mPromoCode, null, null);
        }
        if (hasVoucherDirty != 0L) {
            BindingAdapters.setVisible(this.includedHeader.getRoot(), mHasVoucher);
        }
        // Runs each include's pending bindings after this binding's own writes. This also covers
        // passes started only by bits 0x1 or 0x2, which no block above tests.
        executeBindingsOn(this.includedLoading);
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending work.
        if (this.includedLoading.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // Both includes are fully invalidated with the parent, so the first pass redraws them too.
        this.includedLoading.invalidateAll();
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns true only for field id 0 on local slots 0 and 1, which sets bit 0x1 or 0x2 and
        // triggers a rebind; any other slot or id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeIncludedLoading((PaymentItemBindingBase) object, fieldId);
            }
            case 0: {
                return this.onChangeIncludedHeader((LoadingOverlayBinding) object, fieldId);
            }
        }
    }

    private boolean onChangeIncludedLoading(final PaymentItemBindingBase includedLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(final LoadingOverlayBinding includedHeader, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded to both includes so their observers follow the same lifecycle.
        this.includedLoading.setLifecycleOwner(owner);
        this.includedHeader.setLifecycleOwner(owner);
    }

    /**
     * Each setter stores the value, sets its own bit and announces its property id, so only the
     * matching block in executeBindings() reruns.
     */
    @Override
    public final void setCanSubmit(final Boolean mCanSubmit) {
        // Stored in hasTerms under bit 0x40, so this setter drives ivPrimary visibility through
        // mask 0xC0.
        this.hasTerms = mCanSubmit;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    /** Drives the block under bit 0x4: the empty-list layout shows, the scroll content hides. */
    @Override
    public final void setIsOrderEmpty(final Boolean isOrderEmpty) {
        // Stored in canSubmit under bit 0x4; unlike the other setters, it sends no property change
        // notification.
        this.canSubmit = isOrderEmpty;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setHasVoucher(final Boolean mHasVoucher) {
        this.hasVoucher = mHasVoucher;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public final void setHasPromo(final Boolean mHasPromo) {
        this.hasPromo = mHasPromo;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    @Override
    public final void setPromoCode(final String mPromoCode) {
        this.promoCode = mPromoCode;
        synchronized (this) {
            // Under mask 0xA0 this reloads ivPrimary from the new code; a null code still reaches
            // loadImage.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(179);
        this.requestRebind();
    }
}
