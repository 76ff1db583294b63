package app.searchfilter;

import androidx.recyclerview.widget.j2_2;

import app.databinding.ItemTitleBinding;

import app.ui.text.k_2;

/**
 * Row holder for suggestions. The binding root d serves as both item view and click target.
 */
public final class SuggestionViewHolder extends j2_2 {

    public static final int CLICK_ACTION_UNUSED = 0;

    public final ItemTitleBinding binding;
    public final ou.c_2 onSuggestionClick;

    public SuggestionViewHolder(ItemTitleBinding itemTitleBinding, ou.c_2 callback) {
        super(itemTitleBinding.d);
        k_2.k(callback, "callback");
        this.binding = itemTitleBinding;
        this.onSuggestionClick = callback;

        // Set OnClickListener for the view
        itemTitleBinding.d.setOnClickListener(new com.braze.ui.inappmessage.e_2(this, 13));
    }
}
