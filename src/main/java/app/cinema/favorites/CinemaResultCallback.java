/*
 * One callback serves two result registrations, chosen by the id fixed at construction. Id 0
 * expects an ActivityResult, and any other id expects a Boolean answer. In both cases a positive
 * outcome launches a LocationLoader coroutine on the IO dispatcher inside the
 * MembershipViewModel's scope. A negative outcome falls back to observing the favourites instead.
 * The cast depends on the id, so pairing an id with the other result type throws
 * ClassCastException.
 */
package app.cinema.favorites;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.cinema.MembershipViewModel;
import app.cinemas.CinemaBaseViewModel;
import app.cinemas.LocationLoader;

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;

import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CinemaResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch: 0 for an ActivityResult, anything else for a Boolean.
     */
    public final int $id;
    public final SelectFavoriteCinemasFragment fragment;

    public CinemaResultCallback(SelectFavoriteCinemasFragment selectFavoriteCinemasFragment, int id) {
        this.$id = id;
        this.fragment = selectFavoriteCinemasFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SelectFavoriteCinemasFragment selectFavoriteCinemasFragment = this.fragment;
        switch (this.$id) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // Only RESULT_OK counts as success; a cancelled result or any other code takes the
                // favourites fallback.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MembershipViewModel viewModel = selectFavoriteCinemasFragment.getViewModel();
                    // Launching in viewModelScope ties the loader to the view model's lifetime, so
                    // it is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLoader(viewModel));
                } else {
                    CinemaBaseViewModel.observeFavourites(selectFavoriteCinemasFragment.getViewModel());
                }
                return;
            }
            default: {
                Boolean granted = (Boolean) obj;
                // Auto-unboxing: a null Boolean here would throw NullPointerException instead of
                // taking the else branch.
                if (granted) {
                    MembershipViewModel viewModel = selectFavoriteCinemasFragment.getViewModel();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // The last argument is the default-argument mask of the launcher.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLoader(viewModel));
                } else {
                    CinemaBaseViewModel.observeFavourites(selectFavoriteCinemasFragment.getViewModel());
                }
                return;
            }
        }
    }
}
