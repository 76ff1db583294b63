/*
 * Row holder that keeps its MovieItemBaseBinding and callback and routes taps on the root view to
 * a RowClickListener built from this holder.
 */
package app.ui.holders;


import app.databinding.MovieItemBaseBinding;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MovieItemBaseBinding binding;
    public final Function1 callback;

    public ProductRowHolder(MovieItemBaseBinding binding, Function1 callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        binding.getRoot().setOnClickListener(new RowClickListener(this, 22));
    }
}
