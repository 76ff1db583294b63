/*
 * A composable function object that draws nothing, with one shared DEFAULT instance.
 */
package screens

import androidx.compose.runtime.Composable

class EmptyScreenContent : @Composable () -> Unit {

    // Renders nothing.
    @Composable
    override operator fun invoke() {
    }

    companion object {
        val DEFAULT = EmptyScreenContent()
    }
}
