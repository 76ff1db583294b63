/*
 * Shows suggestion strings in item_cinema_suggestion rows, diffed by StringDiffCallback; each
 * bound row gets its string plus the adapter's current searchKey, and clicks go to
 * onSuggestionClick through SuggestionViewHolder.
 */
package app.searchfilter;

import android.view.ViewGroup;


import app.base.fragment.BaseBindingAdapter;

import app.databinding.ItemTitleBinding;

import com.dalnovex.majorcineplex.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


public final class SuggestionAdapter extends BaseBindingAdapter {
    public final Function1 onSuggestionClick;
    /**
     * Read only at bind time, so rows already on screen keep the old key until rebound; since
     * StringDiffCallback never reports equal contents, each matched row is rebound after a diff
     * and picks up the new key.
     */
    public String searchKey;
    public final ArrayList suggestions;

    public SuggestionAdapter(Function1 clickListener) {
        super(StringDiffCallback.INSTANCE, 0);
        this.onSuggestionClick = clickListener;
        this.searchKey = "";
        this.suggestions = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "holder");
        String str = this.searchKey;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        String str2 = (String) item;
        Intrinsics.checkNotNullParameter(str, "searchKey");
        // The row shows the suggestion with the current searchKey marked in it.
        ItemTitleBinding textBinding = suggestionViewHolder.binding;
        textBinding.value = str2;
        textBinding.query = str;
        textBinding.invalidateAll();
        textBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each new holder gets the click callback and attaches its own listener to the row root.
        return new SuggestionViewHolder((ItemTitleBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_cinema_suggestion), this.onSuggestionClick);
    }
}
