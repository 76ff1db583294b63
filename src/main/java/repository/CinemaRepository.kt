package repository

import app.repository.ContactRepository

/** The signed-in member as the seat map reads them: [load] answers their contact details. */
interface CinemaRepository {
    /** The member's contact details (a ContactModel); throws when there is no member session. */
    suspend fun load(): Any?
}

/** [CinemaRepository] over the user repository's contact call (users/me/contact). */
class MemberContactSource(private val users: ContactRepository) : CinemaRepository {
    override suspend fun load(): Any? = users.userApiService.getContact().toContactModel()
}
