/*
 * Serves the cinema browser fragment as both an activity-result callback and a tab configuration
 * strategy, calling back into the held fragment. An OK settings result leads to a location
 * permission request, while a true permission result pushes RefreshQuery into the view model's
 * actions. Tab naming ignores the mode and depends only on position.
 */
package app.cinema.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;

import kotlin.jvm.internal.Intrinsics;
import app.query.RefreshQuery;
import androidx.activity.result.ActivityResultCallback;
import com.dalnovex.majorcineplex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * onActivityResult receives an ActivityResult in mode 1 and a Boolean in mode 2; mode 0 names the
 * tabs.
 */
public final class BrowseCinemaCallback implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final BrowseCinemaFragment f$0;
    public final int mode;

    /**
     * The mode is fixed at construction and read again on every result.
     */
    public BrowseCinemaCallback(BrowseCinemaFragment browseCinemaFragment, int i10) {
        this.mode = i10;
        this.f$0 = browseCinemaFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i10 = this.mode;
        BrowseCinemaFragment browseCinemaFragment = this.f$0;
        // Only mode 1 reads an ActivityResult; every other mode, 0 included, casts the argument to
        // Boolean, so each instance has to be registered with the matching kind of launcher.
        switch (i10) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(browseCinemaFragment, "this$0");
                // Any result code other than RESULT_OK does nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    browseCinemaFragment.requestLocationPermission();
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(browseCinemaFragment, "this$0");
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // A true result posts RefreshQuery to the view model's actions; false leaves
                    // the state unchanged.
                    browseCinemaFragment.getViewModel().actions.setValue(RefreshQuery.INSTANCE);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 names the browser's tabs: all cinemas, favourites, recents.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions 0 and 1 map to their own labels; position 2 and any higher position all get
        // the recent label.
        tab.setText(position == 0 ? R.string.all_cinemas : position == 1 ? R.string.cinema_list_text_favourite_cinemas : R.string.cinema_list_text_recent);
    }
}
