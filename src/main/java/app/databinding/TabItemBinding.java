/*
 * Shows an action bar from a StatusModel: button text, icon tint, subtitle, title, and which of
 * two side views is selected. executeBindings copies and clears the flags and derives three flags
 * from the status code. On bit 1 or the invalidate bit 2 it writes every view. The error flag
 * drives the enabled state of the button and title and the active state of the subtitle.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import imageloading.ImageLoader;
import status.StatusModel;

import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class TabItemBinding extends ActionBarBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final TextView subtitleView;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatusModel actionState = this.actionState;
        long stateDirty = dirtyFlags & 3L;
        String actionStateActionText = null;
        String actionStateLabel = null;
        String actionStateSubtitle = null;
        int actionStateIconTint = 0;
        boolean isError = false;
        boolean firstSelected = false;
        boolean secondSelected = false;
        if (stateDirty != 0L) {
            // Defaults to 0 for a null state, so a null state selects the first side view and
            // clears the error flag.
            int status = 0;
            if (actionState != null) {
                actionStateIconTint = actionState.iconTint;
                actionStateLabel = actionState.label;
                actionStateSubtitle = actionState.subtitle;
                status = actionState.status;
                actionStateActionText = actionState.actionText;
            }
            // Status 0 selects the first container, 1 the second, 2 marks an error
            secondSelected = status == 1;
            isError = status == 2;
            firstSelected = status == 0;
        }
        if (stateDirty != 0L) {
            TextViewBindingAdapter.setText(btnChangeCinema, actionStateActionText);
            // The error flag is passed as the enabled value, so the button's enabled state follows
            // isError.
            BindingAdapters.setEnabled(btnChangeCinema, isError);
            ImageLoader.setTint(ivSelectLocation, actionStateIconTint);
            TextBindingAdapters.setTextValue(subtitleView, actionStateSubtitle);
            BindingAdapters.setActive(subtitleView, isError);
            TextViewBindingAdapter.setText(tvTitleCinema, actionStateLabel);
            BindingAdapters.setEnabled(tvTitleCinema, isError);
            // Any status other than 0, 1 or 2 leaves both side views unselected and the error flag
            // false.
            vLeft.setSelected(firstSelected);
            vRight.setSelected(secondSelected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TabItemBinding(View root) {
        // Seven slots and no id-only views, so every view is found through its binding tag.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    /**
     * Slot 0 is the root layout and slot 2 the subtitle, which is assigned here because the
     * superclass constructor takes no parameter for it; the remaining views go to the superclass.
     */
    private TabItemBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.btnChangeCinema.setTag(null);
        this.ivSelectLocation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.tvTitleCinema.setTag(null);
        this.vLeft.setTag(null);
        this.vRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
