/*
 * Handles clicks for three controls of a SearchFilterWidget with one class, choosing the branch
 * from the action code fixed at construction: 0 shows results and posts the widget's clickHandler,
 * 1 clears the text and ends the search, and any other code clears the text and resets the
 * showtime search. Each branch changes flags on the SearchBinding2 and, only when the widget has a
 * listener, calls into it as a ShowTimeFragment.
 */
package app.searchfilter;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.rendabex.flow.ShowtimeViewModel;

import app.databinding.CalendarSearchBinding;
import app.databinding.SearchBinding2;

import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;
import kotlin.jvm.internal.Intrinsics;


public final class FilterClickListener implements View.OnClickListener {

    /**
     * 0 and 1 pick their own branches; every other value falls to the default reset branch.
     */
    public final int action;
    public final SearchBinding2 binding;
    public final SearchFilterWidget searchFilterWidget;

    // Constructor to initialize binding, widget, and action type
    public FilterClickListener(SearchBinding2 searchBinding, SearchFilterWidget searchFilterWidget, int action) {
        this.action = action;
        this.binding = searchBinding;
        this.searchFilterWidget = searchFilterWidget;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SearchFilterWidget searchFilterWidget = this.searchFilterWidget;
        SearchBinding2 binding = this.binding;

        switch (action) {
            case 0:
                // Handle focus action
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(searchFilterWidget, "this$0");
                binding.setShowResults(Boolean.TRUE);
                binding.setSearchMode(Boolean.FALSE);
                // clickHandler is queued on the edit text to run after a 16 ms delay rather than
                // inline; action 1 removes it again if it has not run yet.
                binding.actvSearch1.postDelayed(searchFilterWidget.clickHandler, 16L);
                if (searchFilterWidget.onSearchFilterListener != null) {
                    // The listener is cast to ShowTimeFragment, so a listener of any other type
                    // throws ClassCastException here and in the branches below.
                    CalendarSearchBinding calendarSearchBinding = (CalendarSearchBinding) ((ShowTimeFragment) searchFilterWidget
                            .getOnSearchFilterListener()).getBinding();
                    calendarSearchBinding.appBarLayout.setExpanded(false);
                }
                return;

            case 1:
                // Handle clear text action
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(searchFilterWidget, "this$0");
                AppCompatEditText editText = binding.actvSearch1;
                Editable text = editText.getText();
                // getText may return null, in which case there is no text to clear.
                if (text != null) {
                    text.clear();
                }
                binding.setShowResults(Boolean.FALSE);
                binding.setSearchMode(Boolean.FALSE);
                AppCompatEditText appCompatEditText = binding.actvSearch1;
                appCompatEditText.removeCallbacks(searchFilterWidget.clickHandler);
                if (searchFilterWidget.onSearchFilterListener != null) {
                    ShowTimeFragment showTimeFragment = (ShowTimeFragment) searchFilterWidget.getOnSearchFilterListener();
                    // Tells the fragment the query is now empty, after the flags are reset.
                    showTimeFragment.onSearchQueryChanged("");
                }
                return;

            default:
                // Clear the search text and reset the view model's search key
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(searchFilterWidget, "this$0");
                Editable text2 = binding.actvSearch1.getText();
                if (text2 != null) {
                    text2.clear();
                }
                // Unlike action 1, this branch keeps the showResults and searchMode flags and
                // leaves any posted clickHandler in place.
                if (searchFilterWidget.onSearchFilterListener != null) {
                    ShowTimeFragment showTimeFragment2 = (ShowTimeFragment) searchFilterWidget.getOnSearchFilterListener();
                    ShowtimeViewModel viewModel = showTimeFragment2.getViewModel();
                    viewModel.setSearchKey("");
                    showTimeFragment2.resetFilter();
                }
                return;
        }
    }
}
