package app.mgen.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.BindingAdapters
import app.factories.ThemeAccessor
import widgets.ProgressIndicator

/**
 * Variant 0 draws a 52dp spinner in the theme's loading colour, and any other variant draws the
 * progress indicator in the primary button style.
 */
class ComposeContentLambda(private val switchField: Int) : Function2<Composer, Int, Unit> {

    companion object {
        val spinner = ComposeContentLambda(0)
        val indicator = ComposeContentLambda(1)
    }

    fun renderContent(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip this group
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (this.switchField) {
            0 -> BindingAdapters.LoadingSpinner(
                ThemeAccessor.INSTANCE,
                Modifier.size(52.dp),
                0,
                ThemeAccessor.getColors(composer).loadingColor,
                0.0f,
                0.0f,
                composer,
                54,
                26
            )
            else -> ProgressIndicator.Render(ButtonStyles.primaryStyle, composer, 6)
        }
    }

    /**
     * Delegates so the same content can also be rendered by calling renderContent directly.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
