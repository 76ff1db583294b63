package app.buffer

import android.content.Context
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.java.KoinJavaComponent
import user.UserType

/**
 * The device's connectivity as the network monitor reports it, and the signed-in user's profile
 * as the local store holds it.
 */
class ProfileRepository(context: Context) {
    /** The connected flag; the latest one is replayed to a new collector. */
    val statusFlow = MutableSharedFlow<Boolean>(replay = 1)

    /** The same flow, as the connectivity check names it. */
    val updates: MutableSharedFlow<Boolean>
        get() = statusFlow

    private val local: AppDataRepository by lazy { KoinJavaComponent.get(AppDataRepository::class.java) }

    suspend fun getUserType(): UserType = local.getUserType()

    suspend fun getUserInfo(): UserInfoModel? = local.getUserInfo()

    /** True while a push message has arrived that the user has not opened. */
    suspend fun hasNewNotification(): Boolean = local.preferences.getBoolean(KEY_NEW_NOTIFICATION) ?: false

    companion object {
        const val KEY_NEW_NOTIFICATION = "key_has_new_notification"
    }
}
