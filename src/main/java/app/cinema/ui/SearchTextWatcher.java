/*
 * Reacts once a text edit finishes, with the mode choosing the target. Mode 0 trims the search
 * text, pushes it as a TextQuery into the fragment's query flow, toggles the binding's searching
 * flag, tracks the search and creates a search-result event. Any other mode stores the trimmed
 * text on a TextInputLayout and then runs a callback.
 */
package app.cinema.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalnovex.majorcineplex.ui.custom.TextInputLayout;

import java.util.Objects;

import app.databinding.SearchBinding;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import app.query.TextQuery;
import app.analytics.AnalyticsTracker;
import app.analytics.CinemaSearchResultEvent;

public final class SearchTextWatcher implements TextWatcher {
    public final Object f$0;
    public final Object f$1;
    public final int mode;

    /**
     * f$0 and f$1 are untyped: mode 0 needs a NearbyCinemaFragment and a SearchBinding, any other
     * mode a TextInputLayout and a Function0, or the casts throw.
     */
    public SearchTextWatcher(int i10, Object obj, Object obj2) {
        this.mode = i10;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i10 = this.mode;
        Object obj = this.f$0;
        switch (i10) {
            case 0:
                // String.valueOf turns a null Editable into "null"; trimming then maps "  central
                // " to "central".
                String obj2 = StringsKt.trim(String.valueOf(editable)).toString();
                ((NearbyCinemaFragment) obj).getQueryFlow().setValue(new TextQuery(obj2));
                boolean z10 = true;
                // Text made only of whitespace trims to empty, so isSearching is false for it.
                if (obj2.length() <= 0) {
                    z10 = false;
                }
                SearchBinding searchBinding = (SearchBinding) this.f$1;
                // Updates the bound "is searching" flag and asks for a rebind.
                searchBinding.isSearching = Boolean.valueOf(z10);
                searchBinding.invalidateAll();
                ((NearbyCinemaFragment) obj).getTicketRepository().trackCinemaSearch(obj2, ((NearbyCinemaFragment) obj).getTabName());
                AnalyticsTracker sharedViewModel = ((NearbyCinemaFragment) obj).getSharedViewModel();
                Objects.requireNonNull(sharedViewModel);
                new CinemaSearchResultEvent(sharedViewModel, obj2, null);
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // The text is read from the layout's own inputField rather than from the editable
                // argument, then trimmed.
                textInputLayout.text = StringsKt.trim(String.valueOf(textInputLayout.binding.inputField.getText())).toString();
                ((Function0) this.f$1).invoke();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
