package app.binding.util

import android.content.Context
import java.util.Locale

/** The locale the binding helpers format dates with. */
object BindingLocales {
    /** The first, highest-priority locale of the context's configuration. */
    fun getCurrentLocale(context: Context): Locale = context.resources.configuration.locales.get(0)
}
