/*
 * Binds a ticket status card from the status string in mSubtitle. For three known statuses it sets
 * a matching image on iconView, a message on actionView and a title on detailView. Construction
 * maps five slots, clears the tags of the bound views and schedules a full pass with bit 0x2.
 * executeBindings runs the three switches whenever bit 0x1 or 0x2 is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class TicketStatusBinding extends TextBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Has no initializer, so it reads 0 until invalidateAll in the private constructor sets 0x2.
     */
    public long mDirtyFlags;

    static {
        // Only slot 4 is found by id; slots 0 to 3 come from tags.
        sViewsWithIds.put(R.id.ticketStatusInfoIUnderstandTv, 4);
    }

    public TicketStatusBinding(View root, ImageView iconView, TextView titleView, TextView detailView, TextView actionView, ConstraintLayout containerLayout, Object bindingComponent) {
        super(root, iconView, titleView, detailView, actionView, containerLayout, bindingComponent
            );
    }
    public TicketStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TicketStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 becomes titleView, slot 3 detailView and
        // slot 2 actionView.
        this(root, (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The 0x3 mask below includes the full-invalidation bit 0x2, so the first pass after
        // construction runs these switches.
        String subtitle = mSubtitle;

        // The ticket status picks the icon, the info message and the title; unknown statuses show nothing.
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null status skips all three updates, so the views keep whatever they showed
            // before.
            if (subtitle != null) {
                int statusImage;
                // Matching is exact and case-sensitive. For example, "cancelled" falls to the
                // default and gets the transparent color as its image.
                switch (subtitle) {
                    case "PARTIALLY_CANCELLED":
                        statusImage = R.drawable.failed_ticket_info_bg;
                        break;
                    case "DRAFT":
                        statusImage = R.drawable.draft_ticket_loader;
                        break;
                    case "CANCELLED":
                        statusImage = R.drawable.refunded_ticket_info_bg;
                        break;
                    default:
                        // Loads a transparent color resource as the image, which blanks the icon.
                        statusImage = android.R.color.transparent;
                        break;
                }
                this.iconView.setImageResource(statusImage);
            }
            if (subtitle != null) {
                Context context = this.titleView.getContext();
                String infoMessage;
                switch (subtitle) {
                    // "PARTIALLY_CANCELLED" maps to the failed-ticket message and "DRAFT" to the
                    // pending one.
                    case "PARTIALLY_CANCELLED":
                        infoMessage = context.getString(R.string.ticket_status_failed_info_msg);
                        break;
                    case "DRAFT":
                        infoMessage = context.getString(R.string.ticket_status_pending_info_msg);
                        break;
                    case "CANCELLED":
                        infoMessage = context.getString(R.string.ticket_status_refunded_info_msg);
                        break;
                    default:
                        // An empty string rather than null, so setText replaces any earlier
                        // message.
                        infoMessage = "";
                        break;
                }
                this.actionView.setText(infoMessage);
            }
            if (subtitle != null) {
                Context context = this.detailView.getContext();
                String title;
                switch (subtitle) {
                    case "PARTIALLY_CANCELLED":
                        title = context.getString(R.string.failed_ticket_title);
                        break;
                    case "DRAFT":
                        title = context.getString(R.string.pending_ticket_screen_ticket_pending);
                        break;
                    case "CANCELLED":
                        title = context.getString(R.string.refunded_ticket_title);
                        break;
                    default:
                        title = "";
                        break;
                }
                // For example, "DRAFT" sets the pending title here, the pending message above and
                // the draft loader drawable on iconView.
                this.detailView.setText(title);
            }
        }
    }
}
