/*
 * A search bar view that filters a stored set of string suggestions as the user types. The
 * constructor inflates the layout and wires the icon, back, cancel and clear buttons, the keyboard
 * action and a text watcher. It also attaches a lazily built SuggestionAdapter to the list.
 * setItems fills the adapter's stored suggestions; applyQuery then sets the active and clearable
 * flags on the binding and submits the case-insensitive matches.
 */
package com.dalnovex.majorcineplex.ui.custom.textsearch;

import callbacks.FaqRetryCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cinema.ui.SearchEditorActionListener;
import app.databinding.SearchBinding2;
import kotlin.LazyKt;
import app.searchfilter.SuggestionAdapterProvider;
import app.searchfilter.FilterClickListener;
import app.searchfilter.OnSearchFilterListener;
import app.searchfilter.SuggestionAdapter;
import app.binding.FieldTextWatcher;

import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SearchFilterWidget extends ConstraintLayout {
    /**
     * Minimum query length for filtering to run and for the clear state to be set; with 1, any
     * non-empty query qualifies.
     */
    public final int minQueryLength;
    public final SearchBinding2 binding;
    public OnSearchFilterListener onSearchFilterListener;
    public final Lazy searchAdapterLazy;
    public final FaqRetryCallback clickHandler;

    public SearchFilterWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.minQueryLength = 1;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_widget, this, true);
        SearchBinding2 searchBinding2 = (SearchBinding2) viewDataBinding;
        this.binding = searchBinding2;
        this.searchAdapterLazy = LazyKt.lazy(new SuggestionAdapterProvider(this));
        this.clickHandler = new FaqRetryCallback(this, 14);
        // Starts unfocused and active; applyQuery later sets active only while the query is empty.
        searchBinding2.setFocused(false);
        searchBinding2.setActive(true);
        FilterClickListener listener1 = new FilterClickListener(searchBinding2, this, 0);
        searchBinding2.searchIcon.setOnClickListener(listener1);
        FilterClickListener listener2 = new FilterClickListener(searchBinding2, this, 1);
        searchBinding2.backButton.setOnClickListener(listener2);
        FilterClickListener listener3 = new FilterClickListener(searchBinding2, this, 2);
        searchBinding2.cancelButton.setOnClickListener(listener3);
        SearchClearClickListener clearListener2 = new SearchClearClickListener(searchBinding2);
        searchBinding2.clearButton.setOnClickListener(clearListener2);
        TextView searchEditText = searchBinding2.searchEditText;
        SearchEditorActionListener editorListener = new SearchEditorActionListener(1, this, searchBinding2);
        searchEditText.setOnEditorActionListener(editorListener);
        searchEditText.addTextChangedListener(new FieldTextWatcher(this, 3));

        SuggestionAdapter adapter = getSearchAdapter();
        RecyclerView recyclerView = searchBinding2.recyclerView;
        recyclerView.setAdapter(adapter);
        // With no item animator, each resubmitted filter result replaces the rows without change
        // animations.
        recyclerView.setItemAnimator(null);
    }

    private SuggestionAdapter getSearchAdapter() {
        return (SuggestionAdapter) this.searchAdapterLazy.getValue();
    }

    /**
     * Takes the widget as a parameter rather than using this; query must be non-null, since
     * length() is called on it first.
     */
    public static final void applyQuery(SearchFilterWidget widget, String query) {
        int queryLength = query.length();
        int minLength = widget.minQueryLength;
        boolean queryLengthValid = queryLength >= minLength;
        Boolean isBlank = query.length() == 0;
        SearchBinding2 binding = widget.binding;
        // Example: the query "ab" gives active false and clearable true. An empty query gives
        // active true and clearable false, and it skips filtering, so the adapter keeps the list
        // it last received.
        binding.setActive(isBlank);
        binding.setClearable(queryLengthValid);
        // Case-insensitive filtering of the stored suggestions by the current query.
        if (queryLengthValid) {
            SuggestionAdapter adapter = widget.getSearchAdapter();
            // searchKey is stored on the adapter first, and the loop below reads the key back from
            // there.
            adapter.searchKey = query;
            ArrayList<String> allSuggestions = adapter.suggestions;
            ArrayList<String> filteredSuggestions = new ArrayList<>();
            for (Object obj : allSuggestions) {
                String suggestion = (String) obj;
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String lowerSuggestion = suggestion.toLowerCase(Locale.ROOT);
                String lowerKey = adapter.searchKey.toLowerCase(Locale.ROOT);
                // Plain substring match: the query "AN" keeps "Grand Plaza", because "grand plaza"
                // contains "an".
                if (StringsKt.contains(lowerSuggestion, lowerKey, false)) {
                    filteredSuggestions.add(suggestion);
                }
            }
            adapter.submitList(filteredSuggestions);
        }
    }

    public final OnSearchFilterListener getOnSearchFilterListener() {
        return this.onSearchFilterListener;
    }

    /**
     * Replaces the stored suggestions without submitting them; the rows on screen change only on
     * the next applyQuery with a long enough query.
     */
    public final void setItems(List<String> items) {
        SuggestionAdapter adapter = getSearchAdapter();
        ArrayList<String> suggestions = adapter.suggestions;
        suggestions.clear();
        suggestions.addAll(items);
    }

    public final void setOnSearchFilterListener(OnSearchFilterListener listener) {
        this.onSearchFilterListener = listener;
    }

    /**
     * A tapped suggestion becomes the query: it is written into the search field and reported to
     * the listener, as a search action would.
     */
    public final void onCinemaTapped(String name) {
        binding.actvSearch1.setText(name);
        binding.setSearchMode(Boolean.FALSE);
        // With no listener set, a tap only updates the field and the search mode.
        if (this.onSearchFilterListener != null) {
            this.onSearchFilterListener.onSearchQueryChanged(name);
        }
    }
}
