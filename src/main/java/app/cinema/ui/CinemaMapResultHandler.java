package app.cinema.ui;

import androidx.activity.result.ActivityResult;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;

import java.util.Objects;

import app.ui.dialog.AppConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import app.cinemas.CinemaViewModel;
import app.cinemas.NearestCinemaUpdateJob;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultCallback;

/**
 * Mode 0 takes an ActivityResult and any other mode a Boolean. In both, a negative outcome falls
 * back to reloading the view model.
 */
public final class CinemaMapResultHandler implements ActivityResultCallback {
    public final CinemaMapFragment f$0;
    public final int mode;

    public CinemaMapResultHandler(CinemaMapFragment cinemaMapFragment, int i10) {
        this.mode = i10;
        this.f$0 = cinemaMapFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i10 = this.mode;
        CinemaMapFragment cinemaMapFragment = this.f$0;
        switch (i10) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i11 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                // -1 is Activity.RESULT_OK, which fetches the location with false; any other code
                // reloads instead.
                if (activityResult.getResultCode() == -1) {
                    cinemaMapFragment.fetchCurrentLocation(false);
                    return;
                }
                cinemaMapFragment.getViewModel().reload();
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i12 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                // A null Boolean throws here.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    CinemaViewModel viewModel = cinemaMapFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Throws if configProvider is null or not an AppConfigProvider, before the
                    // update job is started.
                    Objects.requireNonNull((AppConfigProvider) viewModel.configProvider);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NearestCinemaUpdateJob(viewModel, null));
                    return;
                }
                cinemaMapFragment.getViewModel().reload();
                return;
        }
    }
}
