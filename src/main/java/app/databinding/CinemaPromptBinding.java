/*
 * Binds an empty-state prompt of two text views to an EmptyStateListModel: the model's Boolean
 * data picks which of two string resources the title shows and also drives the subtitle's
 * visibility. The constructor maps three views from the root, clears their tags, registers the
 * binding on the root and calls invalidateAll(), which sets bit 2 and requests a rebind.
 * executeBindings() then copies and clears the dirty bits under the lock and updates both views
 * whenever any bit in mask 3 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import app.cinema.model.EmptyStateListModel;
import adapters.BindingAdapters;
import app.binding.adapter.TextBindingAdapters;

public final class CinemaPromptBinding extends TwoLabelBinding {
    /**
     * The invalidateAll() call in the constructor replaces this -1 with 2 before any rebind.
     */
    public long dirtyFlags = -1L;

    public CinemaPromptBinding(View root) {
        // mapBindings() returns three slots: slot 0 is the ConstraintLayout root, and slots 1 and
        // 2 are the two text views handed to the base constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private CinemaPromptBinding(View root, Object[] ids) {
        super(null, root, (TextView) ids[1], (TextView) ids[2]);
        ((ConstraintLayout) ids[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmptyStateListModel model = this.itemModel;
        long v = flags & 3L;
        String msg = null;
        Boolean goToCinema = null;
        if (v != 0L) {
            if (model != null) {
                goToCinema = model.data;
            }

            // safeUnbox() turns a null model or null data into false, so the title falls back to
            // select_movie_to_see_showtimes; data true picks go_to_cinema_message instead.
            boolean b = ViewDataBinding.safeUnbox(goToCinema);
            if (v != 0L) {
                // Bits 8 and 4 go only into the local copy and lie outside mask 3, so they never
                // change which views are written below.
                flags |= b ? 8L : 4L;
            }

            Resources res = this.titleView.getResources();
            msg = b ? res.getString(R.string.go_to_cinema_message) :
                       res.getString(R.string.select_movie_to_see_showtimes);
        }

        if ((flags & 3L) != 0L) {
            TextBindingAdapters.setText(this.titleView, msg);
            // The subtitle visibility receives the raw Boolean, which is null when there is no
            // model.
            BindingAdapters.setVisible(this.subtitleView, goToCinema);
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
            // Bit 2 falls inside the 3L mask that executeBindings() checks, so the next rebind refreshes both
            // views.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
