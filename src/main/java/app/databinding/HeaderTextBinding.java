package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnovex.majorcineplex.R;

public final class HeaderTextBinding extends PlainBinding {

    public long mDirtyFlags = -1L;


    public HeaderTextBinding(@NonNull final View root) {
        // Uses a single view slot, with no includes and no id map.
        this(root, b4.q_2.i(root, 1, null, null));
    }


    // Receives the layout's views, mapped once by the public constructor.
    private HeaderTextBinding(final View root, final Object[] bindings) {
        super(0, root, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        g();
    }


    @Override
    public final boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public final void g() {
        synchronized (this) {
            // 0x1 only marks the binding dirty, because b() binds no values.
            mDirtyFlags = 0x1L;
        }
        l();
    }


    @Override
    public final boolean j(final int field,
                           final int fieldId,
                           final Object object) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    public final void b() {
        // Only clears the flags, so f() reports no pending changes afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
