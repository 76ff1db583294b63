/*
 * Row holder that keeps its PromotionBinding4 and callback and routes taps on the root view to a
 * RowClickListener built from this holder.
 */
package app.ui.holders;


import app.databinding.PromotionBinding4;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PromotionBinding4 binding;
    public final Function1 callback;

    public MovieRowHolder(PromotionBinding4 binding, Function1 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        binding.getRoot().setOnClickListener(new RowClickListener(this, 24));
    }
}
