/*
 * Reads the user type, keeps it on owner.session for later reads, and posts MemberTypeLoaded with
 * it.
 */
package app.login

import moremenu.MemberTypeLoaded

class FetchSessionSuspend(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        val location = owner.repository.getUserType()
        owner.session = location
        owner.state.postValue(MemberTypeLoaded(location))
    }
}
