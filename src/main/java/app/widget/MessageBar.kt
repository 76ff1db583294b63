package app.widget

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short message bar shown at the bottom of a view's window: a Material snackbar of short duration.
 */
object MessageBar {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
