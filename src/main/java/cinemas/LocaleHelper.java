package cinemas;

import android.content.Context;

import java.util.Locale;

import app.binding.util.BindingLocales;

/** The locale the app's texts are shown in. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /** The first (highest-priority) locale of the context's configuration. */
    public static Locale getLocale(Context context) {
        return BindingLocales.INSTANCE.getCurrentLocale(context);
    }
}
