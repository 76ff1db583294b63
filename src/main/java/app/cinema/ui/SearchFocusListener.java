/*
 * Reacts to focus changes on the cinema search field. Gaining focus creates a search-clicked event
 * with the fragment's shared tracker, and losing focus hides the keyboard for the bound search
 * input.
 */
package app.cinema.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import app.databinding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsTracker;
import app.analytics.CinemaSearchClickedEvent;
import app.common2.BackNavigator;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final NearbyCinemaFragment f$0;
    public final SearchBinding f$1;

    public SearchFocusListener(NearbyCinemaFragment nearbyCinemaFragment, SearchBinding searchBinding) {
        this.f$0 = nearbyCinemaFragment;
        this.f$1 = searchBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z10) {
        NearbyCinemaFragment nearbyCinemaFragment = this.f$0;
        Intrinsics.checkNotNullParameter(nearbyCinemaFragment, "this$0");
        SearchBinding searchBinding = this.f$1;
        Intrinsics.checkNotNullParameter(searchBinding, "$this_run");
        // Gaining focus only records the event and leaves the keyboard alone.
        if (z10) {
            AnalyticsTracker sharedViewModel = nearbyCinemaFragment.getSharedViewModel();
            Objects.requireNonNull(sharedViewModel);
            new CinemaSearchClickedEvent(sharedViewModel, null);
            return;
        }
        AppCompatEditText appCompatEditText = searchBinding.searchInput;
        // The input has to be non-null; the check reports it under the name etCinemaSearch.
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etCinemaSearch");
        // Hiding the keyboard goes through BackNavigator with both the fragment and the input
        // field.
        BackNavigator.hideKeyboard(nearbyCinemaFragment, appCompatEditText);
    }
}
