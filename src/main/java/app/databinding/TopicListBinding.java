/*
 * Binds a static topic list layout that has no variables. The constructor maps three slots: the
 * root, the topic text and the content RecyclerView found by id. It passes the last two to the
 * base class and schedules a pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class TopicListBinding extends MovieListBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public TopicListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private TopicListBinding(View view, Object[] bindings) {
        // Slot 2 is the RecyclerView and slot 1 is the text, matching the ids put in the static
        // block.
        super(null, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // The map is filled at class initialisation, before any constructor passes viewIds to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTopic, 1);
        viewIds.put(R.id.rvContent, 2);
    }
}
