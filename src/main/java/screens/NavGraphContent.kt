/*
 * Acts as the body of a navigation destination. When invoked with an animated content scope and a
 * back stack entry, it looks up the section settings for that scope, passes them to k_2.a and,
 * inside that, renders NavHostContent with the callbacks, content and controller it was built
 * with.
 */
package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import config.SectionSettings
import kotlin.jvm.internal.k_2
import app.ui.cinema2.NavHostContent

class NavGraphContent(
    private val onBack: Function0<Unit>,
    private val onRetry: Function0<Unit>,
    private val onOpen: Function0<Unit>,
    private val content: @Composable () -> Unit,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        k_2.a(SectionSettings.settings.forScope(scope)) {
            // The arguments are positional, so their order must match NavHostContent's parameters.
            NavHostContent(
                onBack,
                onRetry,
                onOpen,
                content,
                navController
            )
        }
    }
}
