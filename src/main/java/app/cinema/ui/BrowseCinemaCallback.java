package app.cinema.ui;

import androidx.activity.result.ActivityResult;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;

import kotlin.jvm.internal.Intrinsics;
import app.query.RefreshQuery;
import androidx.activity.result.ActivityResultCallback;

/**
 * b receives an ActivityResult in mode 1 and a Boolean in any other mode.
 */
public final class BrowseCinemaCallback implements ActivityResultCallback {
    public final BrowseCinemaFragment f$0;
    public final int mode;

    public BrowseCinemaCallback(BrowseCinemaFragment browseCinemaFragment, int i10) {
        this.mode = i10;
        this.f$0 = browseCinemaFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i10 = this.mode;
        BrowseCinemaFragment browseCinemaFragment = this.f$0;
        switch (i10) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(browseCinemaFragment, "this$0");
                // -1 is Activity.RESULT_OK; any other result code does nothing.
                if (activityResult.getResultCode() == -1) {
                    browseCinemaFragment.requestLocationPermission();
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(browseCinemaFragment, "this$0");
                // A null Boolean throws here; false does nothing.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    browseCinemaFragment.getViewModel().rawState.setValue(RefreshQuery.INSTANCE);
                    return;
                }
                return;
        }
    }
}
