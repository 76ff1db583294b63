/*
 * Row holder for a label row whose headline clicks go to a shared listener built from this holder
 * and the code 7.
 */
package app.holder;


import kotlin.jvm.internal.Intrinsics;
import com.braze.ui.inappmessage.SharedClickListener;

import app.cinema.filter.FilterCallback;
import app.databinding.LabelTextBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.text.ViewExtensionsKt;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LabelTextBinding binding;
    public final FilterCallback listener;

    public ClickableViewHolder(LabelTextBinding labelTextBinding, FilterCallback filterCallback) {
        super(labelTextBinding.root);
        ViewExtensionsKt.checkNotNullParameter(filterCallback, "listener");
        this.binding = labelTextBinding;
        this.listener = filterCallback;
        // The listener gets this holder rather than the callback, and the callback stays reachable
        // through the public listener field.
        labelTextBinding.headlineView.setOnClickListener(new SharedClickListener(this, 7));
    }
}
