/*
 * Handles two activity results for the showtime screen. Code 0 reads an ActivityResult and asks
 * for location permission on RESULT_OK. Any other code reads a Boolean permission grant and, if it
 * was granted, posts RetryEvent to the view model's analytics LiveData.
 */
package app.showtime.actions;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;

import app.showtimes.RetryEvent;
import androidx.activity.result.ActivityResultCallback;

public final class ShowTimeResultCallback implements ActivityResultCallback
{
    public final int action;
    public final ShowTimeFragment fragment;
    
    public ShowTimeResultCallback(final ShowTimeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.action) {
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                // Any other result code does nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    this.fragment.requestLocationPermission();
                }
                return;
            }
            default: {
                final Boolean granted = (Boolean) o;
                // A denial posts nothing, so the screen stays as it is.
                if (granted) {
                    this.fragment.getViewModel().analytics.setValue(RetryEvent.INSTANCE);
                }
                return;
            }
        }
    }
}
