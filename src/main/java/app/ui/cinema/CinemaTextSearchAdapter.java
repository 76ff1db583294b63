/*
 * Autocomplete adapter for cinema search text. It keeps the full suggestion list, a filtered list
 * and the current query, and exposes them through the AutoCompleteAdapter getters and setQuery.
 * getFilter returns an AutoCompleteFilter built on this adapter. getCount, getItem and getView
 * read only filteredItems, and getView highlights the query inside each item's formatted text.
 */
package app.ui.cinema;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

import app.ui.text.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class CinemaTextSearchAdapter extends ArrayAdapter implements AutoCompleteAdapter {
    public final AutoCompleteFilter filter;
    /**
     * Starts empty. getCount, getItem and getView read only this list, never ArrayAdapter's own
     * items.
     */
    public final ArrayList<Object> filteredItems;
    /**
     * Holds the constructor's list itself, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    public final List<Object> getNumberHighlight;
    public String getResultsSafely;
    public final int itemViewResId;
    public final int maxCount;
    public final Function1 textFormatter;

    public CinemaTextSearchAdapter(Context context, ArrayList data) {
        // ArrayAdapter is given only a layout, so its own item list stays empty; counts and items
        // come from the overrides below.
        super(context, R.layout.item_cinema_text_search);
        this.itemViewResId = R.layout.item_cinema_text_search;
        this.getNumberHighlight = data;
        this.maxCount = Integer.MAX_VALUE;
        // Whatever this function returns for an item is cast to String in getView.
        this.textFormatter = SearchTextFormatters.DEFAULT;
        this.filteredItems = new ArrayList<>();
        this.getResultsSafely = "";
        this.filter = new AutoCompleteFilter(this);
    }

    @Override
    public final Function1 getTextFormatter() {
        return this.textFormatter;
    }

    /** The query the suggestions were last filtered by. */
    @Override
    public final String getQuery() {
        return this.getResultsSafely;
    }

    @Override
    public final void setQuery(String query) {
        this.getResultsSafely = query;
    }

    /** All suggestions, as given to the constructor. */
    @Override
    public final List getData() {
        return this.getNumberHighlight;
    }

    @Override
    public final List getFilteredItems() {
        return this.filteredItems;
    }

    @Override
    public final int getCount() {
        // With maxCount at Integer.MAX_VALUE this equals filteredItems.size(); for example, 4
        // filtered items give a count of 4.
        return Math.min(this.maxCount, this.filteredItems.size());
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final Object getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside filteredItems.
        return this.filteredItems.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        try {
            try {
                if (view == null) {
                    // A recycled view is reused as is. A new view is inflated with attachToRoot
                    // false, so the parent is used only for layout params.
                    view = LayoutInflater.from(getContext()).inflate(this.itemViewResId, viewGroup, false);
                }
                Object item = getItem(i);
                TextView textView = (TextView) view.findViewById(R.id.tvSearchSuggestion);
                // A layout without tvSearchSuggestion is returned unchanged rather than failing.
                if (textView != null) {
                    // The formatter's result must be a String or the cast throws. The part
                    // matching the current query is highlighted.
                    ViewExtensionsKt.highlightSearchMatch(textView, (String) this.textFormatter.invoke(item), this.getResultsSafely);
                }
                return view;
            } catch (Exception e) {
                e.printStackTrace();
                // The original exception is printed first, then replaced by a new Exception that
                // does not carry it as the cause.
                throw new Exception("Error when return view in CinemaTextSearchAdapter.class");
            }
        } catch (Throwable throwable) {
            // Any Throwable reaching here, including the replacement Exception above, leaves
            // getView unchanged even though getView declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
