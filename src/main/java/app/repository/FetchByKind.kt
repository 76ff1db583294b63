/*
 * Looks up a value through the account or payment API, chosen by the kind's ordinal, and maps the
 * answer to a lookup model.
 */
package app.repository

import app.model.LookupKind

class FetchByKind(
    private val kind: LookupKind,
    private val repository: AccountRepository,
    private val value: String,
) {
    suspend operator fun invoke(): Any {
        // Ordinal 0 uses the account API, 1 the payment API, and any later kind throws.
        return when (kind.ordinal) {
            0 -> repository.accountApi.lookup(value).toLookupModel()
            1 -> repository.paymentApi.lookupPayment(value).toLookupModel()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
