package cache

import android.content.Context
import app.model.AppAdsItem
import app.model.FavouriteMovieModel
import app.model.GuestUserCredModel
import app.model.MovieModel
import app.model.TicketEntity
import app.repository.ticketDao
import transactions.DaoTransactions
import app.session2.TokenDto
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.java.KoinJavaComponent
import prefs.PreferenceStore
import user.UserType
import java.util.Locale
import movie.MovieStatus

/**
 * The app's local data: the signed-in user's token and profile (encrypted preferences), the app
 * configuration flags and limits that the configuration sync stores (plain preferences), the
 * cinema list cache and the database.
 */
class AppDataRepository(
    val context: Context,
    @JvmField val preferences: PreferenceStore,
) {
    constructor(context: Context) : this(context, PreferenceStore(context))

    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The cinemas last loaded, kept for the screens that read them without a call. */
    @JvmField
    val slotCache = SlotCache()

    /** The app database, resolved on first use. */
    val database: MajorDatabase by lazy { KoinJavaComponent.get(MajorDatabase::class.java) }

    /** The language the member chose (stored by the More menu's TH/EN); with none stored, "th" on a Thai device, else "en". */
    val preferredLanguage: String
        get() = preferences.preferences.getString(KEY_PREFERRED_LANGUAGE, null) ?: if (Locale.getDefault().language == "th") "th" else "en"

    suspend fun getPreferredLanguage(): String =
        preferences.getString(KEY_PREFERRED_LANGUAGE) ?: preferredLanguage

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> readEncrypted(key: String, serializer: Any): T? =
        preferences.getEncryptedString(key)?.let { json.decodeFromString(serializer as KSerializer<T>, it) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> writeEncrypted(key: String, serializer: Any, value: T?) {
        preferences.setEncryptedString(key, value?.let { json.encodeToString(serializer as KSerializer<T>, it) })
    }

    suspend fun getAuthToken(): TokenDto? = readEncrypted(KEY_AUTH_TOKEN, TokenDto.Companion.serializer())

    suspend fun saveAuthToken(token: TokenDto?) = writeEncrypted(KEY_AUTH_TOKEN, TokenDto.Companion.serializer(), token)

    suspend fun getUserInfo(): UserInfoModel? = readEncrypted(KEY_USER_INFO, UserInfoModel.serializer())

    suspend fun saveUserInfo(userInfo: UserInfoModel?) = writeEncrypted(KEY_USER_INFO, UserInfoModel.serializer(), userInfo)

    /** GUEST until a member signs in; NONE before any session exists. */
    suspend fun getUserType(): UserType =
        preferences.getString(KEY_USER_TYPE)?.let { name -> UserType.entries.firstOrNull { it.name == name } }
            ?: UserType.NONE

    suspend fun saveUserType(type: UserType?) {
        preferences.setString(KEY_USER_TYPE, type?.name)
        // The sign-in state the promotions screen reads: 0 for a guest (or no session), 1 for a member.
        app.state.UserState.loginStatus = if (type == null || type == UserType.GUEST || type == UserType.NONE) 0 else 1
    }

    suspend fun getGuestUserId(): GuestUserCredModel? =
        readEncrypted(KEY_GUEST_USER_ID, GuestUserCredModel.Companion.serializer())

    suspend fun saveGuestUser(credentials: GuestUserCredModel?) =
        writeEncrypted(KEY_GUEST_USER_ID, GuestUserCredModel.Companion.serializer(), credentials)

    suspend fun getUserContact(): ContactModel? = readEncrypted(KEY_USER_CONTACT, ContactModel.serializer())

    suspend fun isFirstRun(): Boolean = preferences.getBoolean(KEY_IS_FIRST_RUN) ?: true

    suspend fun isShowHomeDiscounts(): Boolean = preferences.getBoolean("key_is_show_home_discounts") ?: false

    suspend fun isVisibleGoogleAd(): Boolean = preferences.getBoolean("key_visible_google_ad") ?: false

    suspend fun isMgenEnabledRegistration(): Boolean = preferences.getBoolean("key_mgen_is_enable_registration") ?: false

    suspend fun isMgenShowInAccount(): Boolean = preferences.getBoolean("key_mgen_is_show_in_account") ?: false

    suspend fun isMpassEnableRedemption(): Boolean = preferences.getBoolean("key_mpass_is_enable_redemption") ?: false

    suspend fun isMpassEnableSubscription(): Boolean = preferences.getBoolean("key_mpass_is_enable_subscription") ?: false

    suspend fun isMpassShowInAccount(): Boolean = preferences.getBoolean("key_mpass_is_show_in_account") ?: false

    suspend fun isLocationEnabled(): Boolean = preferences.getBoolean("key_enable_location_service") ?: true

    suspend fun getMapRadius(): Double = (preferences.getFloat("key_map_radius") ?: 0f).toDouble()

    /** Milliseconds a ticket stays listed after its show ends. */
    suspend fun getTicketBufferTime(): Long = preferences.getLong("key_ticket_buffer_time") ?: 0L

    /** Milliseconds before a showtime that it stops being bookable. */
    suspend fun getShowTimeExpiration(): Long = preferences.getLong("key_show_time_expiration") ?: 0L

    /** Minutes a kiosk redemption code stays valid. */
    suspend fun getKioskExpirationTime(): Long = (preferences.getInt("key_kiosk_expiration_time") ?: 0).toLong()

    suspend fun getMaxOrderRetryCount(): Int = preferences.getInt("key_max_order_retry_count") ?: 0

    suspend fun getMinVersion(): String? = preferences.getString("key_min_version")

    suspend fun getGoogleAdId(): String? = preferences.getString("key_google_ad_id")

    suspend fun getPaymentMethods(): List<String> = readList("key_payment_methods")

    /** The ad slots the configuration enables. */
    suspend fun getAdsSlots(): List<String> = readList("key_ads_slots")

    private suspend fun readList(key: String): List<String> =
        preferences.getString(key)?.let { json.decodeFromString(ListSerializer(String.serializer()), it) } ?: emptyList()

    /** Replaces the cached cinema list. */
    fun saveSlots(slots: List<Any>) {
        slotCache.setSlots(slots)
    }

    fun clearSlots() {
        slotCache.setSlots(emptyList())
    }

    /** Drops the cached lists so the next screens load them again. */
    fun resetCachedData() {
        slotCache.setSlots(emptyList())
        movies.clear()
        movieIds = emptyList()
        favouriteMovies.value = emptyList()
        tickets.value = emptyList()
        lastTicketSync = 0L
        ads = null
    }

    /** Clears the stored list selections (cinema filter, grid type) of the signed-out user. */
    fun resetSelections() {
        preferences.preferences.edit()
            .remove("key_cinema_filter")
            .remove("key_selected_cinema_filter")
            .remove("key_grid_type")
            .apply()
    }

    /** The movies last loaded, by the list they were loaded for. */
    private val movies = java.util.concurrent.ConcurrentHashMap<MovieStatus, List<MovieModel>>()

    /** The ids of the movies the home screen last showed. */
    @Volatile
    var movieIds: List<String> = emptyList()
        private set

    /** The signed-in user's favourite movies, as last loaded or changed. */
    @JvmField
    val favouriteMovies = MutableStateFlow<List<FavouriteMovieModel>>(emptyList())

    fun saveMovies(status: MovieStatus, list: List<MovieModel>) {
        movies[status] = list
    }

    /** Every cached movie, now showing first; a movie in several lists appears once. */
    fun getMovies(): List<MovieModel> =
        MovieStatus.entries.flatMap { movies[it].orEmpty() }.distinctBy { it.id }

    fun getMovies(status: MovieStatus): List<MovieModel>? = movies[status]

    /**
     * The cached movies of a list ([type] is a [MovieStatus] name) released in the given year and
     * month (month 1-12); a null argument does not narrow the result. The movie models hold no
     * country, so [country] cannot narrow it.
     */
    suspend fun getMovieList(type: String?, year: String?, month: String?, country: String?): List<MovieModel> {
        val calendar = java.util.Calendar.getInstance()
        return getMovies().filter { movie ->
            val released = movie.releaseDate?.let { calendar.time = it; true } ?: false
            (type == null || movie.status?.name == type) &&
                (year == null || (released && calendar.get(java.util.Calendar.YEAR).toString() == year)) &&
                (month == null || (released && (calendar.get(java.util.Calendar.MONTH) + 1) == month.toIntOrNull()))
        }
    }

    fun saveMovieIds(ids: List<String>) {
        movieIds = ArrayList(ids)
    }

    fun saveFavouriteMovies(list: List<FavouriteMovieModel>) {
        favouriteMovies.value = ArrayList(list)
    }

    fun removeFavouriteMovie(movieId: String) {
        favouriteMovies.value = favouriteMovies.value.filter { it.movieId != movieId }
    }

    /** The user's tickets as last loaded, newest show first. */
    @JvmField
    val tickets = MutableStateFlow<List<TicketEntity>>(emptyList())

    /** When the tickets were last loaded, in milliseconds; 0 before the first load. */
    @Volatile
    var lastTicketSync: Long = 0L

    /** Keeps [list] as the user's tickets, also in the database's ticket table that the ticket screens read. */
    suspend fun saveTickets(list: List<TicketEntity>) {
        tickets.value = list.sortedByDescending { it.showTime }
        DaoTransactions.storeTickets(database.ticketDao(), list)
        lastTicketSync = System.currentTimeMillis()
    }

    fun getAllTickets(): List<TicketEntity> = tickets.value

    /** The cinemas of the stored tickets. */
    suspend fun getTicketCinemaIds(): List<String> = tickets.value.map { it.cinemaId }.distinct()

    /** Drops the tickets whose show ended more than the buffer time ago. */
    suspend fun refreshTickets() {
        val now = System.currentTimeMillis()
        val buffer = getTicketBufferTime()
        tickets.value = tickets.value.filter { now <= it.showTime + it.movieDuration + buffer }
    }

    /** The ads of the enabled slots, as last loaded. */
    @Volatile
    var ads: List<AppAdsItem>? = null

    /** Holds the last loaded list in memory. */
    class SlotCache {
        @Volatile
        private var slots: List<Any> = emptyList()

        fun getSlots(): List<Any> = slots

        fun setSlots(list: List<Any>) {
            slots = ArrayList(list)
        }
    }

    companion object {
        const val KEY_AUTH_TOKEN = "key_auth_token"
        const val KEY_USER_INFO = "key_user_info"
        const val KEY_USER_TYPE = "key_user_type"
        const val KEY_GUEST_USER_ID = "key_guest_user_id"
        const val KEY_USER_CONTACT = "key_user_contact"
        const val KEY_IS_FIRST_RUN = "key_is_first_run"
        const val KEY_PREFERRED_LANGUAGE = "key_preferred_language"
    }
}
