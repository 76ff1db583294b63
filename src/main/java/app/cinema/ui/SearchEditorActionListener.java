/*
 * Handles the keyboard action on one of two search fields, picked by kind: the cinema text search
 * dropdown or the show-time search filter widget. owner and extra hold the two objects that each
 * branch casts to, so a listener must be built with the pair that matches its kind. On the search
 * action, each branch reads and trims the typed text, hides the keyboard and returns true to
 * consume the event. Any other action returns false.
 */
package app.cinema.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment;
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;

import app.databinding.DropdownBinding;
import app.databinding.SearchBinding2;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // 0: cinema text search field, otherwise: show time search filter widget
    public final int kind;
    /**
     * Holds the fragment or widget whose state the branch reads. It is cast according to kind, so
     * an object of the wrong type throws ClassCastException.
     */
    public final Object owner;
    /**
     * Holds the dropdown view or binding that the branch acts on.
     */
    public final Object extra;

    public SearchEditorActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                CinemaTextSearchFragment cinemaTextSearchFragment = (CinemaTextSearchFragment)this.owner;
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView)this.extra;
                Intrinsics.checkNotNullParameter(cinemaTextSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialAutoCompleteTextView, "$this_run");
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (i == 3) {
                    // The text is trimmed, so input of only spaces has length 0 and skips both
                    // logging and the search. The dropdown is still dismissed in that case.
                    String stringBuilder = StringsKt.trim(((DropdownBinding) cinemaTextSearchFragment.getBinding()).actvDropdown.getText().toString()).toString();
                    if (stringBuilder.length() > 0) {
                        // The query is logged before the view model search runs. Logging uses the
                        // same trimmed text, re-read from the binding, together with the
                        // fragment's lazily computed search value.
                        cinemaTextSearchFragment.getTicketRepository().logSearch(StringsKt.trim(((DropdownBinding) cinemaTextSearchFragment.getBinding()).actvDropdown.getText().toString()).toString(), (String) cinemaTextSearchFragment.searchValueLazy.getValue());
                        cinemaTextSearchFragment.getViewModel().search(stringBuilder);
                    }
                    materialAutoCompleteTextView.dismissDropDown();
                    BindingAdapters.hideKeyboard(materialAutoCompleteTextView);
                    return true;
                }
                return false;
            default:
                SearchFilterWidget searchFilterWidget = (SearchFilterWidget)this.owner;
                SearchBinding2 searchBinding2 = (SearchBinding2)this.extra;
                Intrinsics.checkNotNullParameter(searchFilterWidget, "this$0");
                Intrinsics.checkNotNullParameter(searchBinding2, "$this_run");
                if (i == 3) {
                    SearchBinding2 binding = searchFilterWidget.binding;
                    // String.valueOf turns a null getText() result into the text "null" rather
                    // than throwing.
                    String string = StringsKt.trim(String.valueOf(binding.actvSearch1.getText())).toString();
                    AppCompatEditText appCompatEditText = binding.actvSearch1;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etSearch");
                    BindingAdapters.hideKeyboard(appCompatEditText);
                    // The search mode flag is reset on every search action, even when no listener is
                    // set.
                    searchBinding2.setSearchMode(Boolean.FALSE);
                    // The listener is cast to ShowTimeFragment, so any other listener type throws.
                    // Unlike the cinema branch, a blank trimmed query is still passed on.
                    if (searchFilterWidget.onSearchFilterListener != null) {
                        ((ShowTimeFragment)searchFilterWidget.getOnSearchFilterListener()).onSearchQueryChanged(string);
                    }
                    return true;
                }
                return false;
        }
    }
}
