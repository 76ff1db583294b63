package app.discount;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBindingBase;
import kotlin.jvm.functions.Function1;

public final class ClickableItemHolder extends RecyclerView.ViewHolder {
    /**
     * VIEW_TYPE is 0, the same value ImageHolder and WatchListHolder declare.
     */
    public static final int VIEW_TYPE = 0;
    public final MovieItemBindingBase binding;
    /**
     * onClick is only stored; this class attaches no listener itself.
     */
    public final Function1 onClick;

    public ClickableItemHolder(MovieItemBindingBase binding, Function1 onClick) {
        super(binding.d);
        this.binding = binding;
        this.onClick = onClick;
    }
}
