package app.base.fragment;

import androidx.recyclerview.widget.y_2;

import app.ui.text.ViewExtensionsKt;

/**
 * Both overrides use the same null-tolerant equality, so identity and content checks agree.
 */
public final class OrderConfirmDiffCallback extends y_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ViewExtensionsKt.equalsNullable(obj, obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return ViewExtensionsKt.equalsNullable(obj, obj2);
    }
}
