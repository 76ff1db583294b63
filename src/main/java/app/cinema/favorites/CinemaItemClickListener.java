/*
 * Handles a tap on a cinema text-search suggestion. It hides the keyboard and clears the search
 * field. It then looks for a loaded cinema whose name matches the tapped suggestion and, on a
 * match, passes that name to the fragment's search. The fragment and the adapter are both fixed at
 * construction, so the adapter's item at the tapped position must correspond to the row the user
 * saw.
 */
package app.cinema.favorites;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;

import app.common2.BackNavigator;
import app.databinding.ProfileFormBinding;
import app.model.CinemaBrandModel;
import app.ui.cinema.CinemaTextSearchAdapter;

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;
import app.ui.text.ViewExtensionsKt;

public final class CinemaItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectFavoriteCinemasFragment fragment;
    public final CinemaTextSearchAdapter textSearchAdapter;

    public CinemaItemClickListener(SelectFavoriteCinemasFragment selectFavoriteCinemasFragment, CinemaTextSearchAdapter cinemaTextSearchAdapter) {
        this.fragment = selectFavoriteCinemasFragment;
        this.textSearchAdapter = cinemaTextSearchAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SelectFavoriteCinemasFragment selectFavoriteCinemasFragment = this.fragment;
        CinemaTextSearchAdapter cinemaTextSearchAdapter = this.textSearchAdapter;
        BackNavigator.hideKeyboard(selectFavoriteCinemasFragment);
        ((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).searchEditText.setText("");
        // Find the cinema whose name matches the picked suggestion.
        CinemaBrandModel match = null;
        // Linear scan over the fragment's cinema list in order. The first cinema whose name equals
        // the suggestion wins, so a duplicate name later in the list is never reached.
        for (Object item : selectFavoriteCinemasFragment.getCinemaListViewModel().cinemas) {
            // The suggestion is fetched again for every cinema. areEqual is a null-safe equals, so
            // case and whitespace must match exactly: "Major" does not match "major ".
            if (Intrinsics.areEqual(((CinemaBrandModel) item).name, cinemaTextSearchAdapter.getItem(position))) {
                match = (CinemaBrandModel) item;
                break;
            }
        }
        // With no match, the keyboard is already hidden and the field is already cleared, but no
        // search runs.
        if (match != null) {
            selectFavoriteCinemasFragment.searchCinema(match.name);
        }
    }
}
