/*
 * Fills a header from a HeaderState. Its image resource loads into the back-header image with a
 * small corner radius, its title goes to tvHeaderBack, and the code of its user type goes to
 * tvHeaderTitle. setHeaderState stores the state and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags and writes all three views when either bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import headers.HeaderState;
import user.UserType;

import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class PromotionItemBinding2 extends HeaderBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderState headerState = this.headerState;
        long stateDirty = dirtyFlags & 3L;
        // These defaults apply when the state is null: image resource 0 and a null title and
        // subtitle.
        int headerStateImageRes = 0;
        String headerStateTitle = null;
        String headerStateSubtitle = null;
        if (stateDirty != 0L) {
            UserType userType = null;
            if (headerState != null) {
                headerStateImageRes = headerState.imageRes;
                userType = headerState.userType;
                headerStateTitle = headerState.title;
            }
            // The subtitle needs both the state and its user type; if either is null, the subtitle
            // stays null.
            if (userType != null) {
                headerStateSubtitle = userType.getCode();
            }
        }
        if (stateDirty != 0L) {
            ImageBindingAdapters.loadRoundedImage(ivBackHeader, R.dimen.small_radius, ivBackHeader, headerStateImageRes);
            TextViewBindingAdapter.setText(tvHeaderBack, headerStateTitle);
            TextViewBindingAdapter.setText(tvHeaderTitle, headerStateSubtitle);
        }
    }
    @Override
    public final void setHeaderState(HeaderState headerState) {
        this.headerState = headerState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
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

    public PromotionItemBinding2(Object bindingComponent, View root, ConstraintLayout layoutHeader,
            ImageView ivBackHeader, TextView tvHeaderBack, TextView tvHeaderTitle) {
        super(bindingComponent, root, layoutHeader, ivBackHeader, tvHeaderBack, tvHeaderTitle);
    }
    public PromotionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id-only views, so every mapped view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Slot 0 is the root layout, slot 1 the image, slot 2 tvHeaderTitle and slot 3 tvHeaderBack;
     * the superclass takes slot 3 before slot 2.
     */
    private PromotionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
