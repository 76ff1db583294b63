package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import b4.q_2;
import app.movie.detail.MovieSynopsisModel;

/**
 * Binds the synopsis of the view model into topicView. Bit 0x1 is the model, and 0x2 rebinds
 * everything.
 */
public final class TopicItemBinding extends ModelBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final TextView topicView;

    static {
        VIEW_IDS = new SparseIntArray();
        TopicItemBinding.VIEW_IDS.put(R.id.tvTopic, 2);
    }

    public TopicItemBinding(final View root) {
        // Slot 2 comes from the tvTopic id, slots 0 and 1 are the root and topicView, and 3 covers
        // all three.
        this(root, q_2.i(root, 3, null, TopicItemBinding.VIEW_IDS));
    }

    private TopicItemBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        final TextView textView = (TextView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.topicView = (TextView)bindings[1]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.g();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MovieSynopsisModel mViewModel = this.viewModel;
        final long modelDirty = dirtyFlags & 0x3L;
        String synopsis = null;
        // Without a model, the synopsis is bound as null, which blanks the text.
        if (modelDirty != 0x0L && mViewModel != null) {
            synopsis = mViewModel.synopsis;
        }
        if (modelDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.topicView, synopsis);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.l();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
