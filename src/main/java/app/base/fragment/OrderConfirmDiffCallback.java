/*
 * Compares list items only by nullable equality. An item therefore counts as the same item exactly
 * when its contents are equal, and two nulls match.
 */
package app.base.fragment;


import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.text.ViewExtensionsKt;

public final class OrderConfirmDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ViewExtensionsKt.equalsNullable(obj, obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ViewExtensionsKt.equalsNullable(obj, obj2);
    }
}
