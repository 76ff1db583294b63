/*
 * Suspend block that hands its stored value to the view model's process when invoked, ignoring the
 * scope.
 */
package app.base.fragment

import kotlinx.coroutines.CoroutineScope

class ArgumentCoroutine(private val viewModel: BaseViewModel<Any?>, private val value: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.process(this.value)
    }
}
