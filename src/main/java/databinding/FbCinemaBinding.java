package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseLayoutBinding;
import com.dalnovex.majorcineplex.R;

/**
 * The binding of item_fb_cinema, the fast booking list's cinema row (BraviVelAdapter): its LinearLayout root only, which
 * the adapter fills with the row's texts.
 */
public class FbCinemaBinding extends BaseLayoutBinding {
    public long dirtyFlags = -1L;

    public FbCinemaBinding(View view) {
        // One slot and no id map: slot 0 is the root LinearLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private FbCinemaBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /** There are no expressions to apply, so executing only clears the pending flags. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
