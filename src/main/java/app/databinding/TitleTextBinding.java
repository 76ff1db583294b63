/*
 * Shows the searchText of the CinemaRecentSearch in viewModel in a single TextView that is itself
 * the layout root. invalidateAll() sets bit 2 and requests a rebind; executeBindings() takes and
 * clears the flags under the lock and writes the text whenever mask 3 matches.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

import app.model.CinemaRecentSearch;

public final class TitleTextBinding extends SharedStateBinding {

    public long mDirtyFlags;

    public final TextView mboundView0;

    public TitleTextBinding(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private TitleTextBinding(View root, Object[] views) {
        super(0, root, null);
        // All bits stay set until invalidateAll() below narrows them to bit 2.
        this.mDirtyFlags = -1L;
        // With no id table and one slot, views[0] is the root, so the bound text view and the root
        // are the same view.
        TextView titleView = ((TextView) views[0]);
        this.mboundView0 = titleView;
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CinemaRecentSearch localItem = viewModel;
        String localValue = null;

        // A null viewModel leaves localValue null, and the text view is then set to null.
        if ((localDirtyFlags & 3) != 0L && localItem != null)
            localValue = localItem.searchText;

        if ((localDirtyFlags & 3) != 0L)
            TextViewBindingAdapter.setText(mboundView0, localValue);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, Object localItem, int localPosition) {
        return false;
    }

}
