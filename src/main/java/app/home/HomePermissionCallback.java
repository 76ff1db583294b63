/*
 * Handles a Boolean activity result for HomeFragment, with kind picking the branch. Kind 0 opens
 * the system app-details settings screen when the result is false. Any other kind calls
 * requestBackgroundLocation when the result is true.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;
import androidx.activity.result.ActivityResultCallback;

public final class HomePermissionCallback implements ActivityResultCallback {

    public HomePermissionCallback(HomeFragment homeFragment, int type) {
        this.kind = type;
        this.fragment = homeFragment;
    }

    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {

        switch (this.kind) {
            case 0:
                // The result is cast and unboxed, so a null or non-Boolean result throws.
                if (!((Boolean) obj).booleanValue()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                    fragment.startActivity(intent);
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    fragment.requestBackgroundLocation();
                }
                break;
        }

    }
}
