package app.cinema.favorites;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.cinema.CinemaListViewModel;
import app.cinemas.LocationFallback;
import app.cinemas.LocationLoader;

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;

import result.ResultCallback;
import scope.CloseableScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * $id 0 expects an ActivityResult; any other id expects a Boolean permission grant.
 */
public final class CinemaResultCallback implements ResultCallback {
    public final int $id;
    public final SelectFavoriteCinemasFragment fragment;

    public CinemaResultCallback(SelectFavoriteCinemasFragment selectFavoriteCinemasFragment, int id) {
        this.$id = id;
        this.fragment = selectFavoriteCinemasFragment;
    }

    @Override
    public final void onResult(Object obj) {
        SelectFavoriteCinemasFragment selectFavoriteCinemasFragment = this.fragment;
        switch (this.$id) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // Only RESULT_OK fetches the location; a cancel or any other code lists cinemas
                // without location.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    selectFavoriteCinemasFragment.fetchCurrentLocation();
                } else {
                    LocationFallback.showCinemasWithoutLocation(selectFavoriteCinemasFragment.getCinemaListViewModel());
                }
                return;
            }
            default: {
                // The result must be a non-null Boolean, since it is unboxed in the test below.
                Boolean granted = (Boolean) obj;
                if (granted) {
                    // On a grant, location loading runs on the IO dispatcher inside the view
                    // model's scope rather than on the calling thread.
                    CinemaListViewModel viewModel = selectFavoriteCinemasFragment.getCinemaListViewModel();
                    CloseableScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // The last argument is the default-argument mask of the launcher.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLoader(viewModel));
                } else {
                    LocationFallback.showCinemasWithoutLocation(selectFavoriteCinemasFragment.getCinemaListViewModel());
                }
                return;
            }
        }
    }
}
