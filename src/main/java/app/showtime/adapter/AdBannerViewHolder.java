/*
 * Row holder that forwards each show time picked in the session widget to the callback, paired
 * with the row's view model through ShowModels.of.
 */
package app.showtime.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SessionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class AdBannerViewHolder extends RecyclerView.ViewHolder {
    public final SessionBinding binding;
    public final Function1 callback;

    public AdBannerViewHolder(SessionBinding sessionBinding, Function1 clickListener) {
        super(sessionBinding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "callback");
        this.binding = sessionBinding;
        this.callback = clickListener;
        // viewModel is read when the pick happens, not when the holder is built. The callback must
        // return a Boolean, or the cast throws.
        sessionBinding.showTimeWidget.setListener(showTime -> (Boolean) this.callback.invoke(ShowModels.of(this.binding.viewModel, showTime)));
    }
}
