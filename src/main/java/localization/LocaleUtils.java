package localization;

import java.util.Locale;

import androidx.fragment.app.Fragment;

import app.common2.BackNavigator;

/** The locale a screen shows its text in. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** The first locale of the fragment's configuration (BackNavigator.getLocale). */
    public static Locale getLocale(Fragment fragment) {
        return BackNavigator.getLocale(fragment);
    }
}
