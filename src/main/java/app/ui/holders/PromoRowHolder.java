/*
 * Row holder that keeps only the callback, not the binding, and routes taps on the root view to a
 * RowClickListener built from this holder.
 */
package app.ui.holders;

import android.view.View;


import app.databinding.ScreenBinding;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;

public final class PromoRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final Function0 callback;

    public PromoRowHolder(ScreenBinding binding, Function0 callback) {
        super(binding.getRoot());
        View root = binding.getRoot();

        this.callback = callback;
        root.setOnClickListener(new RowClickListener(this, 23));
    }
}
