/*
 * Suspend block run by requestAuthCheck: it checks the provider's result for an unauthorized error
 * and, only when the check passes, publishes the provider as navigation.
 */
package app.base.fragment

import kotlinx.coroutines.CoroutineScope

class AuthCheckCoroutine(private val viewModel: AuthViewModel, private val value: ContactProvider) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.viewModel.refreshIfUnauthorized(this.value)) {
            this.viewModel.mutableNavigation.setValue(value)
        }
    }
}
