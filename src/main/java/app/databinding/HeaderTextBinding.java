package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class HeaderTextBinding extends PlainBinding {

    public long mDirtyFlags = -1L;


    public HeaderTextBinding(@NonNull final View root) {
        // Uses a single view slot, with no includes and no id map.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }


    // Receives the layout's views, mapped once by the public constructor.
    private HeaderTextBinding(final View root, final Object[] bindings) {
        super(0, root, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks the binding dirty, because executeBindings() binds no values.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        // Only clears the flags, so hasPendingBindings() reports no pending changes afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
