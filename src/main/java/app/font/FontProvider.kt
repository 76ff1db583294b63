package app.font

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The app's fonts by resource id; null when the font cannot be loaded. */
object FontProvider {
    @JvmStatic
    fun getFont(fontRes: Int, context: Context): Typeface? = try {
        ResourcesCompat.getFont(context, fontRes)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
