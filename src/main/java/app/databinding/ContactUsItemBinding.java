/*
 * Binds one contact-us list row: the view model's type string picks an icon for imageView and a
 * localized label for tvLabel. Only executeBindings() writes to the views, and only when bit 0x1
 * or 0x2 of mDirtyFlags is set. invalidateAll() sets 0x2 and posts a rebind, and the constructor
 * calls it, so a new row is filled on its first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import app.model.ContactUsModel;

public final class ContactUsItemBinding extends PosterBinding {

    /**
     * Holds the pending-change bits, guarded by synchronized(this). The -1 start value is replaced
     * with 0x2 by the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public final TextView tvLabel;


    public ContactUsItemBinding(@NonNull final View root) {
        // Maps three slots: 0 is the ConstraintLayout root, 1 the icon and 2 the label.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }


    // Receives the layout's views, mapped once by the public constructor.
    private ContactUsItemBinding(final View root, final Object[] bindings) {
        // The icon in slot 1 goes to the base class, which exposes it as imageView.
        super(null, root, (ImageView) bindings[1]);
        // Clears the binding tag the layout set on each bound view, now that mapBindings has used
        // it to find the view.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvLabel = (TextView) bindings[2];
        this.tvLabel.setTag(null);
        // Registers this object as the root's binding, so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings() also covers the view model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // No observable fields or includes are tracked, so every change report is declined.
        return false;
    }


    @Override
    public final void executeBindings() {
        long fieldMask;
        synchronized (this) {
            // Flags are read and cleared in one locked step. A change that arrives during the pass
            // sets new bits and is handled on the next pass.
            fieldMask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactUsModel viewModel = this.viewModel;

        // Starts as "", so a null view model falls to the default branches: the place_holder icon
        // and an empty label.
        String viewModelType = "";
        if ((fieldMask & 0x3L) != 0L) {
            if (viewModel != null) {
                viewModelType = viewModel.type;
            }
        }
        if ((fieldMask & 0x3L) != 0L) {
            // Picks the icon and label for the contact group.
            int iconRes;
            // A null type, such as one from a null view model, is bound as an unknown type.
            switch (viewModelType) {
                case "GROUP_BOOKING":
                    iconRes = R.drawable.contact_us_ic_group;
                    break;
                case "SUPPORT":
                    iconRes = R.drawable.contact_us_ic_support;
                    break;
                case "MOVIE_LINE":
                    iconRes = R.drawable.contact_us_ic_movie_line;
                    break;
                default:
                    iconRes = R.drawable.place_holder;
                    break;
            }
            imageView.setImageResource(iconRes);
            String label;
            switch (viewModelType) {
                case "GROUP_BOOKING":
                    label = tvLabel.getContext().getString(R.string.contact_us_text_group);
                    break;
                case "SUPPORT":
                    label = tvLabel.getContext().getString(R.string.contact_us_text_support);
                    break;
                case "MOVIE_LINE":
                    label = tvLabel.getContext().getString(R.string.contact_us_text_movie_line);
                    break;
                default:
                    label = "";
                    break;
            }
            tvLabel.setText(label);
        }
    }
}
