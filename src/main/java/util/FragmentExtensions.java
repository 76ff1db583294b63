package util;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import app.common2.BackNavigator;

/**
 * Fragment helpers the promotion screens call: the in-app browser and hiding the keyboard.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** Opens the URL in a Custom Tab over the app. */
    public static void openInAppBrowser(Fragment fragment, String url) {
        new CustomTabsIntent.Builder().build().launchUrl(fragment.requireContext(), Uri.parse(url));
    }

    public static void hideKeyboard(Fragment fragment) {
        BackNavigator.hideKeyboard(fragment);
    }
}
