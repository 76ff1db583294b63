package app.showtime.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SalesClosedBinding;
import kotlin.jvm.internal.Intrinsics;


/**
 * Row holder for one cinema's showtimes. All three click targets are wired once here, so rebinding
 * a row never adds listeners.
 */
public final class ShowTimeViewHolder extends RecyclerView.ViewHolder {
    public final SalesClosedBinding binding;
    public final ShowTimeListener listener;

    public ShowTimeViewHolder(SalesClosedBinding salesClosedBinding, ShowTimeListener showTimeListener) {
        super(salesClosedBinding.d);
        Intrinsics.checkNotNullParameter(showTimeListener, "listener");
        View view = salesClosedBinding.d;
        this.binding = salesClosedBinding;
        this.listener = showTimeListener;
        // These type codes must match the switch in ShowTimeClickListener: 0 for the close image,
        // 1 for the whole row and 2 for the share image.
        salesClosedBinding.closeImage.setOnClickListener(new ShowTimeClickListener(this, 0));
        view.setOnClickListener(new ShowTimeClickListener(this, 1));
        salesClosedBinding.shareImage.setOnClickListener(new ShowTimeClickListener(this, 2));
    }
}
