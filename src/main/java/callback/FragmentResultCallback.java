package callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.dalnovex.majorcineplex.ui.payment.fragments.ShopeePayFragment;

import java.util.Map;

/**
 * The result of a screen's permission request (one class for the screens that register one; kind
 * picks the screen). Kind 16, the QR payment screen's storage permissions: the QR image is saved
 * once every permission asked for is granted.
 */
public final class FragmentResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final Fragment fragment;
    public final int kind;

    public FragmentResultCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        if (kind == 16) {
            // A denial leaves the screen as it is; the save button asks again.
            for (Boolean granted : grants.values()) {
                if (!Boolean.TRUE.equals(granted)) {
                    return;
                }
            }
            ((ShopeePayFragment) fragment).saveQrCodeImage();
        }
    }
}
