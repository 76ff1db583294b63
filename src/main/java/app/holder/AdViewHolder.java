/*
 * Row holder for a show-time card that passes each show time the card reports to the filter
 * callback.
 */
package app.holder;

import kotlin.jvm.internal.Intrinsics;

import app.cinema.filter.FilterCallback;
import app.databinding.ShowTimeCardBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.text.ViewExtensionsKt;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ShowTimeCardBinding binding;
    public final FilterCallback callback;

    public AdViewHolder(ShowTimeCardBinding showTimeCardBinding, FilterCallback filterCallback) {
        super(showTimeCardBinding.root);
        ViewExtensionsKt.checkNotNullParameter(filterCallback, "callBack");
        this.binding = showTimeCardBinding;
        this.callback = filterCallback;
        // The listener is wired once at construction, so rebinding this holder to new data keeps
        // the same callback.
        showTimeCardBinding.showTimes.setListener(showTime -> filterCallback.onShowTimeSelected(showTime));
    }
}
