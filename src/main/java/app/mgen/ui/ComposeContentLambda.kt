package app.mgen.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.factories.AppTheme
import app.factories.LocalColors
import androidx.compose.runtime.Composer

/**
 * Variant 0 draws a 52dp spinner in the theme's highlight colour, and any other variant draws it
 * inside the app theme.
 */
class ComposeContentLambda(private val switchField: Int) : Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        val headerInstance = ComposeContentLambda(0)

        @JvmField
        val footerInstance = ComposeContentLambda(1)
    }

    @Composable
    fun Content() {
        when (switchField) {
            0 -> CircularProgressIndicator(Modifier.size(52.dp), color = LocalColors.current.highlight)
            else -> AppTheme { headerInstance.Content() }
        }
    }

    /** [Content] as the Compose compiler makes a composable lambda: a (Composer, Int) function. */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Delegates so ComposableLambdaImpl (ButtonStyles) can run this content; a class cannot
     * implement a composable function type itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as Any as Function2<Composer, Int, Unit>)(p1, p2)
    }
}
