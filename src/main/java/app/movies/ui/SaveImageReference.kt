/*
 * Starts the save coroutine on the IO dispatcher in the fragment's lifecycleScope, so it is
 * cancelled when that lifecycle ends.
 */
package app.movies.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveImageReference(
    private val receiver: MovieDetailImageDialogFragment,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        val scope = receiver.lifecycleScope
        receiver.dispatcherProvider
        scope.launch(Dispatchers.IO, block = SaveImageCoroutine(receiver))
    }
}
