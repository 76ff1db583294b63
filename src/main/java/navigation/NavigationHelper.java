package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation that runs an action only from the destination it belongs to, so a second tap while
 * the first navigation is under way does nothing instead of failing.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void navigate(NavController navController, int currentDestinationId, int actionId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(actionId, args);
        }
    }

    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void safeNavigate(NavController navController, int currentDestinationId, int actionId, Bundle args) {
        navigate(navController, currentDestinationId, actionId, args);
    }

    public static void navigateSafely(NavController navController, int currentDestinationId, int actionId, Bundle args) {
        navigate(navController, currentDestinationId, actionId, args);
    }

    public static void navigateTo(NavController navController, int currentDestinationId, int actionId, Bundle args) {
        navigate(navController, currentDestinationId, actionId, args);
    }
}
