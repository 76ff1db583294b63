package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

import app.model.CinemaRecentSearch;

/**
 * Shows the searchText of a CinemaRecentSearch in the single TextView held in mboundView0.
 */
public final class TitleTextBinding extends SharedStateBinding {

    public long mDirtyFlags;

    public final TextView mboundView0;

    public TitleTextBinding(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, b4.q_2.i(root, 1, null, null));
    }

    /**
     * Only slot 0 is mapped, with no includes and no ID lookups.
     */
    private TitleTextBinding(View root, Object[] views) {
        super(0, root, null);
        this.mDirtyFlags = -1L;
        TextView titleView = ((TextView) views[0]);
        this.mboundView0 = titleView;
        this.mboundView0.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CinemaRecentSearch localItem = viewModel;
        String localValue = null;

        // A null viewModel passes null text to fp.u_2.w.
        if ((localDirtyFlags & 3) != 0L && localItem != null)
            localValue = localItem.searchText;

        if ((localDirtyFlags & 3) != 0L)
            fp.u_2.w(mboundView0, localValue);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j(int localId, int localPosition, Object localItem) {
        return false;
    }

}
