package common;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Back-press handling for a screen: observe hands each back press to the action while the owner is
 * at least started, instead of the default back navigation.
 */
public final class FragmentDataHelper {
    private FragmentDataHelper() {
    }

    public static void observe(Fragment fragment, LifecycleOwner owner, Function0 onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke();
            }
        };
        // Registered with the owner, so the callback is removed when the owner is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(owner, callback);
    }
}
