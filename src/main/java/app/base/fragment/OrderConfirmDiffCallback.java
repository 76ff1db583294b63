package app.base.fragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.y_2;


/**
 * Both overrides use the same null-tolerant equality, so identity and content checks agree.
 */
public final class OrderConfirmDiffCallback extends y_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }
}
