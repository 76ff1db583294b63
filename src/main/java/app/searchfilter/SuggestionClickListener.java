package app.searchfilter;

import android.view.View;

/**
 * A suggestion row's click: hands the row's suggestion to the holder's callback.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionViewHolder holder;

    public SuggestionClickListener(SuggestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onSuggestionClick.invoke(holder.binding.value);
    }
}
