/*
 * Fetches the current user from the user API, maps the JSON into a UserInfoModel, and saves both
 * the model and its user type locally. Unknown type strings fall back to GUEST. Unknown status or
 * flow strings fall back to NONE or null instead of throwing. When the stored type is GUEST and
 * guest credentials exist, those credentials are rewritten with the fetched id and username,
 * keeping the stored password. CredentialsRefresher calls this right after storing a new guest's
 * session.
 */
package app.repository

import app.api.models.UserInfoJson
import app.model.GuestUserCredModel
import app.model.SubscriptionFlow
import app.model.LazySerializers
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.Address
import com.dalnovex.majorcineplex.domain.models.Communication
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.Mpass
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import user.UserType

/**
 * Loads the user info from the API and stores it locally.
 */
class UserInfoLoader(private val userRepo: ContactRepository, private val forceRefresh: Boolean?) {

    suspend fun load(): UserInfoModel {
        val repo = userRepo.localDataManager as AppDataRepository
        val ob: UserInfoJson = userRepo.userApiService.getUser(forceRefresh)

        // Any type string not listed, including null, maps to GUEST, which later triggers the
        // guest-credential update.
        val type = when (ob.type) {
            "M_GEN_KIDS" -> UserType.M_GEN_KIDS
            "M_FREE_ONLINE" -> UserType.M_FREE_ONLINE
            "M_GEN_NEXT" -> UserType.M_GEN_NEXT
            "M_GEN_STUDENT" -> UserType.M_GEN_STUDENT
            else -> UserType.GUEST
        }

        val address = ob.address?.let { aj ->
            Address(aj.address1, aj.province, aj.district, aj.subDistrict, aj.postalCode)
        }

        val communication = ob.communication?.let { cj ->
            Communication(cj.email, cj.phone)
        }

        val mPass = ob.mPass?.let { pj ->
            val status = pj.status?.let {
                // valueOf throws on an unknown name. Catching it yields null, which the elvis
                // turns into NONE, the same as a missing status.
                try {
                    Mpass.Status.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Mpass.Status.NONE

            val nextPayment = pj.nextPayment?.toDomain()
            // Unlike status, an unknown or missing subscription flow stays null.
            val subFlow = pj.subscriptionFlow?.let {
                try {
                    SubscriptionFlow.valueOf(it)
                } catch (e: java.lang.IllegalArgumentException) {
                    null
                }
            }

            Mpass(
                status,
                pj.expiresOn,
                pj.cancelsOn,
                nextPayment,
                pj.subscriptionId,
                pj.packageId,
                pj.packageName,
                null,
                pj.packagePeriodicity,
                pj.startAt,
                subFlow
            )
        }

        val mGen = ob.mGen?.let { pj ->
            val status = pj.status?.let {
                try {
                    Mgen.Status.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Mgen.Status.NONE

            // The purchase flow is parsed as a LazySerializers value, and an unknown name gives
            // null.
            val subFlow = pj.purchaseFlow?.let {
                try {
                    LazySerializers.valueOf(it)
                } catch (e: java.lang.IllegalArgumentException) {
                    null
                }
            }

            Mgen(
                status,
                pj.expiresOn,
                pj.remainingDiscount,
                subFlow,
            )
        }

        val j = UserInfoModel(
            ob.id,
            ob.memberId,
            type,
            ob.membershipName,
            ob.cardNumber,
            ob.preferredLanguage,
            ob.username,
            ob.firstName,
            ob.lastName,
            ob.citizenId,
            ob.dateOfBirth,
            address,
            communication,
            ob.cashBalance,
            mPass,
            mGen,
        )

        repo.saveUserInfo(j)

        repo.saveUserType(j.type)

        // The type is read back from storage right after saving it, so this check sees the stored
        // value.
        if (repo.getUserType() == UserType.GUEST) {
            val guest = repo.getGuestUserId()
            // Without stored guest credentials nothing is written here.
            if (guest != null) {
                // keep the stored password with the new id and username
                repo.saveGuestUser(GuestUserCredModel(j.id, j.username, guest.password))
            }
        }

        // The returned model is the same one that was saved.
        return j
    }

}
