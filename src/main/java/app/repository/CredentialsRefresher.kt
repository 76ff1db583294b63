package app.repository

import app.model.GuestUserCredModel
import api.request.CreateGuestRequest
import api.request.LoginUserRequest
import cache.AppDataRepository
import user.UserType
import java.util.Locale

class CredentialsRefresher(private val userRepo: ContactRepository) {

    suspend fun refresh() {
        val repo = userRepo.localDataManager as AppDataRepository
        val cred = repo.getGuestUserId()
        // With no stored guest, a new guest account is created with a random password. Otherwise
        // the stored credentials log in.
        val session = if (cred == null) {

            val randomCode = userRepo.generateRandomCode()

            val newCred = GuestUserCredModel("", "", randomCode)
            val memberCode = repo.getPreferredLanguage().uppercase(Locale.ROOT)
            val sessionJson = userRepo.userApiService.createUser(CreateGuestRequest(memberCode, newCred.password))

            // Saved only after createUser returns, so a failed request stores nothing. Id and
            // username stay empty until user info is loaded.
            repo.saveGuestUser(newCred)
            sessionJson
        } else {
            userRepo.userApiService.login(LoginUserRequest(cred.username, cred.password))
        }

        repo.saveAuthToken(session.toSessionInfo())
        // Both paths end in a guest session.
        repo.saveUserType(UserType.GUEST)
        // A new guest's id and username come with its user info, loaded now that its session is
        // stored; the guest's next login (after a member signs out) sends them.
        if (cred == null) {
            UserInfoLoader(userRepo, true).load()
        }
    }
}
