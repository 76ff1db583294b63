/*
 * Reacts to later changes in favourite cinemas by replacing pendingMemberIds and running the
 * filter again.
 */
package app.cinema

import kotlinx.coroutines.flow.drop

internal class RefreshCoroutine(
    private val repository: MembershipViewModel,
) {
    suspend fun run() {
        // drop(1) skips the first emitted value.
        repository.repository2.observeFavouriteCinemas().drop(1).collect {
            repository.pendingMemberIds.clear()
            repository.pendingMemberIds.addAll(it)
            repository.refreshFilter()
        }
    }
}
