/*
 * Binds one promo ticket row whose root is itself an AppCompatTextView. The text shows the
 * ticket's seat name, and an ic_seat_selected icon sits at the end while the row is selected.
 * setIsSelected sets bit 2 and invalidateAll sets bit 4 in dirtyFlags. executeBindings takes and
 * clears the flags under the lock, then updates only the parts whose bits are set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.adapter.TextBindingAdapters;

/**
 * Binding for individual promo ticket items.
 * Shows the seat name, with a selected-seat icon at the end when selected.
 */
public final class PromoTicketBinding2 extends PromoTicketBinding {

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable endDrawable;
        String seatName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromoTicketTypeModel promoTicket = this.promoTicket;
        Boolean isSelected = this.selectedFlag;
        Drawable dr = null;
        // Mask 5 covers bits 1 and 4, that is, the ticket and a full refresh. A null ticket leaves
        // seatName null, so the text is cleared rather than left stale.
        if ((dirtyFlags & 5L) == 0 || promoTicket == null) {
            endDrawable = null;
            seatName = null;
        } else {
            seatName = promoTicket.getSeatName();
            endDrawable = null;
        }
        if ((6L & dirtyFlags) != 0) {
            boolean zSafeUnbox = ViewDataBinding.safeUnbox(isSelected);
            if ((6L & dirtyFlags) != 0) {
                // Bits 16 and 8 only record which branch was taken, and no later line reads them.
                dirtyFlags |= zSafeUnbox ? 16L : 8L;
            }
            if (zSafeUnbox) {
                dr = AppCompatResources.getDrawable(this.textView.getContext(), R.drawable.ic_seat_selected);
                endDrawable = dr;
            }
            else {
                endDrawable = dr;
            }
        }
        if ((6L & dirtyFlags) != 0) {
            AppCompatTextView appCompatTextView = this.textView;
            if (endDrawable != null) {
                // setCompoundDrawablesRelative draws nothing for a drawable whose bounds are
                // empty, so the bounds are set to the intrinsic size first.
                endDrawable.setBounds(0, 0, endDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = appCompatTextView.getCompoundDrawablesRelative();
            // The start, top and bottom drawables already on the view are kept. Only the end slot
            // is replaced, and it is null when the row is not selected.
            appCompatTextView.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], endDrawable, compoundDrawablesRelative[3]);
            View view = this.textView;
            Intrinsics.checkNotNullParameter(view, "<this>");
            // A null isSelected counts as false here, matching safeUnbox above.
            view.setSelected(isSelected != null ? isSelected.booleanValue() : false);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextBindingAdapters.setText(this.textView, seatName);
        }
    }

    @Override
    public final void setIsSelected(Boolean isSelected) {
        this.selectedFlag = isSelected;
        synchronized (this) {
            // For example, calling setIsSelected(true) after a full bind sets only bit 2. The next
            // pass then shows the icon and marks the view selected, and because mask 5 gives 0 the
            // seat name text is not touched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public PromoTicketBinding2(Object obj, View view, AppCompatTextView textView) {
        super(obj, view, textView);
    }
    public PromoTicketBinding2(DataBindingComponent bindingComponent, View root) {
        // There is one slot: index 0 is the root, which is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PromoTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
