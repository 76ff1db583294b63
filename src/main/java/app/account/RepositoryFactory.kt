/*
 * Makes a fresh view model on each call.
 */
package app.account

import ui.personal.AddressViewModel
import ui.personal.PersonalInfoViewModel

class RepositoryFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 builds an AddressViewModel; any other kind builds a PersonalInfoViewModel.
        0 -> AddressViewModel()
        else -> PersonalInfoViewModel()
    }

    companion object {
        val CACHE_FACTORY = RepositoryFactory(0)
        val STORE_FACTORY = RepositoryFactory(1)
    }
}
