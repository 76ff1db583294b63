/*
 * Binds a ContentModel's title and description into two text views of a layout with three mapped
 * views. The constructor maps the views, clears their layout tags, registers itself on the root
 * and calls invalidateAll(), which sets bit 2 and asks for a rebind. executeBindings() takes and
 * clears the flags under the lock. If any bit in its mask is set, it reads both strings from the
 * content and writes them, one through AppHelpers.setHtmlText and the other as plain text. The
 * binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;

import app.binding.util.AppHelpers;

public final class ContentInfoBinding extends ContentItemBinding  {
    /**
     * Bitmask of pending updates, which executeBindings() swaps for 0. Any non-zero value makes
     * hasPendingBindings() report true.
     */
    public long dirtyFlags = -1L;

    public ContentInfoBinding(@NonNull View root) {
        // Three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the two
        // TextViews handed to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ContentInfoBinding(@NonNull View root, Object[] bindings) {
        super((Object) null, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Clearing the tags removes the markers that mapBindings() used to find these views.
        this.titleView.setTag((Object) null);
        this.descView.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the view fields are set, so the first binding pass fills both views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The snapshot and clear happen under the lock, so a bit set during the pass stays in
        // dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentModel content = this.content;
        String localContentNullGetTitleGetTitleLocalContentNullGetTitleGetTitleLocalContentNullGetDescriptionGetDescription;
        String contentViewGetTitle;
        // Mask 3 covers bits 1 and 2. invalidateAll() sets bit 2, so a full rebind always pushes the content.
        long dirtyFlags = localDirtyFlags & 3;
        localContentNullGetTitleGetTitleLocalContentNullGetTitleGetTitleLocalContentNullGetDescriptionGetDescription = null;
        if (dirtyFlags != 0L) {
            // With null content both strings stay null, so both views are cleared rather than left
            // showing old text.
            if (content != null) {
                contentViewGetTitle = content.getTitle();
                localContentNullGetTitleGetTitleLocalContentNullGetTitleGetTitleLocalContentNullGetDescriptionGetDescription = content.getDescription();
            } else {
                contentViewGetTitle = null;
            }
        } else {
            contentViewGetTitle = null;
        }

        // Same test as above: when no bit is in the mask nothing is written, so the null defaults
        // never reach the views.
        if (dirtyFlags != 0L) {
            AppHelpers.setHtmlText(this.titleView,
                    localContentNullGetTitleGetTitleLocalContentNullGetTitleGetTitleLocalContentNullGetDescriptionGetDescription);
            TextViewBindingAdapter.setText(this.descView, contentViewGetTitle);

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3 in executeBindings().
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
