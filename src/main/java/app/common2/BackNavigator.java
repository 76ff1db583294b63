package app.common2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

/** Small screen helpers: going back, the current locale, the keyboard, links and messages. */
public final class BackNavigator {

    private BackNavigator() {
    }

    public static void navigateBack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Goes back and hands the result (an order id) to the screen below, in its saved state under
     * key_order_id.
     */
    public static void navigateBack(Fragment fragment, String result) {
        androidx.navigation.NavBackStackEntry previous = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set("key_order_id", result);
        }
        navigateBack(fragment);
    }

    /** The first locale of the fragment's configuration. */
    public static Locale getLocale(Fragment fragment) {
        return fragment.getResources().getConfiguration().getLocales().get(0);
    }

    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            hideKeyboard(fragment, view);
        }
    }

    public static void hideKeyboard(Fragment fragment, View view) {
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the view that has the focus in the fragment. */
    public static void showKeyboard(Fragment fragment) {
        View view = fragment.getView() != null ? fragment.getView().findFocus() : null;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Opens the URL in the app that handles ACTION_VIEW for it, usually the browser. */
    public static void openUrl(Fragment fragment, String url) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showMessage(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void openLink(Fragment fragment, String url) {
        openUrl(fragment, url);
    }
}
