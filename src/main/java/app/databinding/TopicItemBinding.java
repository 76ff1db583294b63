/*
 * Binds the synopsis of a MovieSynopsisModel into topicView. The constructor maps three views,
 * clears their tags, tags the root with this binding and calls invalidateAll(). executeBindings()
 * then rewrites the text whenever the model bit 0x1 or the full rebind bit 0x2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import app.movie.detail.MovieSynopsisModel;
import app.binding.adapter.TextBindingAdapters;

public final class TopicItemBinding extends ModelBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final TextView topicView;

    static {
        VIEW_IDS = new SparseIntArray();
        // tvTopic has no binding tag and is placed in slot 2; topicView is the tagged view in slot
        // 1.
        TopicItemBinding.VIEW_IDS.put(R.id.tvTopic, 2);
    }

    public TopicItemBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, TopicItemBinding.VIEW_IDS));
    }

    private TopicItemBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        // All bits stay set until invalidateAll() narrows the value to 0x2.
        this.dirtyFlags = -1L;
        final TextView textView = (TextView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.topicView = (TextView)bindings[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MovieSynopsisModel mViewModel = this.viewModel;
        final long modelDirty = dirtyFlags & 0x3L;
        String synopsis = null;
        // A null model leaves synopsis null, but bindText still runs, so the view is rewritten
        // rather than left with old text. For example, 0x2 & 0x3 is nonzero on the first pass.
        if (modelDirty != 0x0L && mViewModel != null) {
            synopsis = mViewModel.synopsis;
        }
        if (modelDirty != 0x0L) {
            TextBindingAdapters.bindText(this.topicView, synopsis);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }
}
