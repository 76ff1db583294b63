/*
 * Gives the cinema text search fragment a Runnable that can be posted and does one of two things
 * when it runs. The coroutine branch uses the fragment's lifecycle scope, with an empty extra
 * context and default start. The other branch writes straight to the view model.
 */
package app.cinema.ui;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One Runnable for two jobs picked by mode: 0 hands a new CheckNoResultsAction to launch, and
 * any other value sets the view model's searching flag to true.
 */
public final class CinemaTextSearchTask implements Runnable {
    public final int mode;
    public final CinemaTextSearchFragment f$0;

    /**
     * The mode is fixed per instance, so a posted task keeps its behaviour until it runs.
     */
    public CinemaTextSearchTask(CinemaTextSearchFragment cinemaTextSearchFragment, int i10) {
        this.mode = i10;
        this.f$0 = cinemaTextSearchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i10 = this.mode;
        CinemaTextSearchFragment cinemaTextSearchFragment = this.f$0;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(cinemaTextSearchFragment, "this$0");
                // lifecycleScope ties the job to the fragment's lifecycle, so it is cancelled when
                // the fragment is destroyed; CoroutineStart.DEFAULT schedules it at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cinemaTextSearchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckNoResultsAction(cinemaTextSearchFragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(cinemaTextSearchFragment, "this$0");
                // Any mode other than 0 ends up here.
                cinemaTextSearchFragment.getViewModel().getSearching().setValue(Boolean.TRUE);
                return;
        }
    }
}
