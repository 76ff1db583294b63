/*
 * Binds a list item that shows a ContentModel's title and description in two text views through
 * TextBindingAdapters.setTitle. executeBindings reads the model when bit 0x1 or bit 0x2 is set;
 * invalidateAll sets 0x2.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import app.binding.adapter.TextBindingAdapters;


public final class ContentItemBinding3 extends ContentItemBinding2 {

    /**
     * Every bit starts set, so a rebind is pending before the first pass.
     */
    public long dirtyFlags = -0x1L;

    public ContentItemBinding3(View rootView) {
        // There are three slots: the root, the title view at 1 and the subtitle view at 2. They
        // are found by their binding tags because no id map is given.
        this(rootView, mapBindings(null, rootView, 3, null, null));
    }

    private ContentItemBinding3(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[2], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentModel content = this.content;
        // Mask 0x3 covers both the model bit and the full-rebind bit.
        long contentDirty = dirtyFlags & 0x3L;
        String contentTitle;
        String contentDescription;
        // A null content still updates both views, with null text.
        if (contentDirty != 0L && content != null) {
            contentTitle = content.getTitle();
            contentDescription = content.getDescription();
        } else {
            contentTitle = null;
            contentDescription = null;
        }
        if (contentDirty != 0L) {
            // The description goes into subtitleView and the title into titleView.
            TextBindingAdapters.setTitle(this.subtitleView, contentDescription);
            TextBindingAdapters.setTitle(this.titleView, contentTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, since mask 0x3 contains it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
