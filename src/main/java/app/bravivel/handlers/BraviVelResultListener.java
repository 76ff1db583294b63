/*
 * Handles results delivered back to the fast booking fragment, with an integer fixed at
 * construction deciding how the result object is read. Kind 0 reads an ActivityResult, and any
 * other kind reads a Boolean. A positive result calls restartFlow or posts ResetEvent. A negative
 * result calls sendResetEvent.
 */
package app.bravivel.handlers;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import actions.ResetEvent;

import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;

import results.ActivityResultListener;

public final class BraviVelResultListener implements ActivityResultListener {
    // Selects which result this listener handles.
    public final int actionId;
    public final BraviVelFragment fragment;

    public BraviVelResultListener(BraviVelFragment braviVelFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = braviVelFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.actionId;
        BraviVelFragment braviVelFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // Success restarts the flow, and any other code,
                // including cancel, resets it.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    braviVelFragment.restartFlow();
                    return;
                } else {
                    braviVelFragment.sendResetEvent();
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                // True posts ResetEvent straight to actionLiveData; false goes through the
                // fragment's sendResetEvent.
                if (bool.booleanValue()) {
                    braviVelFragment.getViewModel().actionLiveData.setValue(ResetEvent.INSTANCE);
                    return;
                } else {
                    braviVelFragment.sendResetEvent();
                    return;
                }
        }
    }
}
