/*
 * Holds one suggestion row's ItemTitleBinding and click callback; the constructor checks that the
 * callback is non-null, then attaches a SuggestionClickListener built from this holder to the row
 * root, so the row is clickable from creation.
 */
package app.searchfilter;


import app.databinding.ItemTitleBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public static final int CLICK_ACTION_UNUSED = 0;

    public final ItemTitleBinding binding;
    public final Function1 onSuggestionClick;

    public SuggestionViewHolder(ItemTitleBinding itemTitleBinding, Function1 callback) {
        super(itemTitleBinding.getRoot());
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = itemTitleBinding;
        this.onSuggestionClick = callback;

        // Set OnClickListener for the view
        itemTitleBinding.getRoot().setOnClickListener(new SuggestionClickListener(this));
    }
}
