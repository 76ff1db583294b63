/*
 * Binds a ticket details screen with two included child bindings, a TicketDetailBinding2 and a
 * loading overlay, driven by isVisible, backHomeVisible and emailAddress. isVisible switches
 * between showing the overlay and showing the ticket detail include. backHomeVisible drives the
 * footer, and emailAddress is formatted into the confirmation text. A full pass (bit 0x20) also
 * animates the content layout and highlights the two-step account text. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both children, which run after this layout's
 * views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.util.AppHelpers;
import app.common2.ViewAnimator;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;

public final class TicketDetailBinding extends MemberCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0; the private constructor's invalidateAll sets bit 0x20 (32).
     */
    public long mDirtyFlags;
    /** The screen's back control (fragment_ticket_details' btnBack). */
    public final View btnBack;

    static {
        // Both includes sit under slot 1, and their bindings land in slots 5 and 6.
        includes.setIncludes(1, new String[]{"item_next_ticket", "loading_overlay"}, new int[]{5, 6}, new int[]{R.layout.item_next_ticket, R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.scTickContent, 8);
        sViewsWithIds.put(R.id.tvReserveFirstDesc, 9);
        sViewsWithIds.put(R.id.vReserveDivider, 10);
        sViewsWithIds.put(R.id.tvReserveSecondDesc, 11);
        sViewsWithIds.put(R.id.vBottom, 12);
        sViewsWithIds.put(R.id.tvBackHome, 13);
    }

    public TicketDetailBinding(Object bindingComponent, View root, ConstraintLayout cardLayout, ConstraintLayout contentLayout, TicketDetailBinding2 ticketDetail, LoadingOverlayBinding loadingOverlay, ConstraintLayout footerLayout, TextView nameView, TextView dateView, TextView codeView, View topDivider, View bottomDivider) {
        super(bindingComponent, root, cardLayout, contentLayout, ticketDetail, loadingOverlay, footerLayout, nameView, dateView, codeView, topDivider, bottomDivider);
        // Found by id under the root, since R.id.btnBack is not among the mapped slots.
        this.btnBack = root.findViewById(R.id.btnBack);
    }
    public TicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slots 0 to 6 come from tags and includes, and slots 7 to 13 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cardLayout and slot 0 contentLayout. Slot 13 becomes nameView, 4
        // dateView, 3 codeView, 12 topDivider and 10 bottomDivider.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (TicketDetailBinding2) bindings[5],
                (LoadingOverlayBinding) bindings[6],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[12],
                (View) bindings[10]);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Registers both includes as child bindings of this one.
        setContainedBinding((ViewDataBinding) bindings[5]);
        setContainedBinding((ViewDataBinding) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, which all three masks (0x24, 0x28 and 0x30) include, so a full
                // pass refreshes every view.
                mDirtyFlags = 32L;
        }
        ticketDetail.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketDetail.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setIsVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so setting isVisible refreshes just the two include
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketDetail.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the ticket detail include and local field 0 the loading overlay. Only
        // field id 0 from either marks a bit (0x2 or 0x1); any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TicketDetailBinding2 emailViewBinding = (TicketDetailBinding2) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean backHomeVisible = mBackHomeVisible;
        String emailAddress = mEmailAddress;
        Boolean isVisible = mIsVisible;
        long backHomeChanged = 0x24L & dirtyFlags;
        long emailChanged = 0x28L & dirtyFlags;
        // Formatted only when bit 0x8 or 0x20 is pending; otherwise the string stays null and is
        // not used.
        String emailViewTextEmailConfirmationEmailAddress = emailChanged != 0L
                ? String.format(codeView.getResources().getString(R.string.ticket_detail_text_email_confirmation), emailAddress)
                : null;
        long visibleChanged = 0x30L & dirtyFlags;
        // A null isVisible unboxes to false, giving isVisibleNot true. For example, isVisible true
        // gives isVisibleNot false, so the ticket detail include is hidden while the overlay gets
        // the raw isVisible value.
        boolean isVisibleNot = visibleChanged != 0L ? !ViewDataBinding.safeUnbox(isVisible) : false;
        if ((dirtyFlags & 0x20L) != 0L) {
                ViewAnimator.setVisibilityAnimated(this.contentLayout, true, true);
                AppHelpers.setHighlightedText(dateView, dateView.getResources().getString(R.string.ticket_detail_text_create_account_in_two_step), ViewDataBinding.getColorFromResource(dateView, R.color.yellow));
        }
        if (visibleChanged != 0L) {
            BindingAdapters.setVisible(this.ticketDetail.getRoot(), isVisibleNot);
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isVisible);
        }
        if (backHomeChanged != 0L) {
            // footerLayout visibility follows backHomeVisible.
            BindingAdapters.setVisible(this.footerLayout, backHomeVisible);
        }
        if (emailChanged != 0L) {
            AppHelpers.setStyledHighlightText(codeView, emailViewTextEmailConfirmationEmailAddress, ViewDataBinding.getColorFromResource(codeView, R.color.black));
        }
        // The children run after this layout's own updates, with the ticket detail first.
        executeBindingsOn(ticketDetail);
        executeBindingsOn(loadingOverlay);
    }
}
