/*
 * Handles results for the cinema map fragment, with mode 0 expecting an ActivityResult and any
 * other mode a Boolean. A positive outcome moves toward a location: an OK activity result calls
 * fetchCurrentLocation(false), and a true Boolean starts a NearestCinemaUpdateJob for the view
 * model. Every negative outcome falls back to reloading the view model.
 */
package app.cinema.ui;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.c1_2;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;

import java.util.Objects;

import app.ui.dialog.AppConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import app.cinemas.CinemaViewModel;
import app.cinemas.NearestCinemaUpdateJob;
import zu.n0_2;

public final class CinemaMapResultHandler implements f.a_2 {
    public final CinemaMapFragment f$0;
    public final int mode;

    public CinemaMapResultHandler(CinemaMapFragment cinemaMapFragment, int i10) {
        this.mode = i10;
        this.f$0 = cinemaMapFragment;
    }

    @Override
    public final void b(Object obj) {
        int i10 = this.mode;
        CinemaMapFragment cinemaMapFragment = this.f$0;
        switch (i10) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i11 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled result or any other code reloads instead.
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
                // A null Boolean throws rather than counting as a refusal.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    CinemaViewModel viewModel = cinemaMapFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    u4.a_2 scope = c1_2.e(viewModel);
                    Objects.requireNonNull((AppConfigProvider) viewModel.configProvider);
                    // The job is built around this view model and takes the place of the plain
                    // reload used on refusal.
                    es.b_2.m(scope, n0_2.b, null, new NearestCinemaUpdateJob(viewModel, null), 2);
                    return;
                }
                // A refusal ends in the same reload as a non-OK activity result.
                cinemaMapFragment.getViewModel().reload();
                return;
        }
    }
}
