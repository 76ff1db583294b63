/*
 * Keeps the app's settings, session values and cached lists in the default SharedPreferences and
 * exposes each key as a Kotlin property. Each getter reads the key with a fixed default, and each
 * setter writes it in the background with apply(). Callers share one instance, obtained through
 * getInstance. All keys are companion constants, so every read and write of a setting uses the
 * same string. Lists are stored as Gson JSON and rebuilt on every read, a per-cinema click tally
 * is kept as a JSON map, and assigning the login token also removes the saved guest tickets.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.response.AdsBannerModel
import com.dalnovex.majorcineplex.model.response.AppHomeStoryQuote
import com.dalnovex.majorcineplex.model.response.CinemaLocation
import java.util.Locale

/**
 * The constructor is private, so instances come only from getInstance and every caller works on
 * the same preferences handle.
 */
class SharedPreferenceHelper private constructor(context: Context) {

    /**
     * This is the app-wide default preferences file. The context is used only here, so the context
     * passed on the first getInstance call decides which file backs every later read and write.
     */
    private val preference: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A missing key yields the "" default, so the !! cannot throw and callers get "" before any
     * token is stored.
     */
    var storedLoginToken: String
        get() = preference.getString(STORED_LOGIN_TOKEN, "")!!
        set(value) {
            with(preference.edit()) {
                putString(STORED_LOGIN_TOKEN, value)
                apply()
            }
            // Any assignment removes the saved guest tickets, even an empty token or the same
            // token again. This runs after the apply() above and uses commit(), so the guest list
            // is already gone when the setter returns.
            clearGuestTicketList()
        }

    var memberId: String
        get() = preference.getString(MEMBER_ID, "")!!
        set(value) {
            with(preference.edit()) {
                putString(MEMBER_ID, value)
                apply()
            }
        }

    var isKeepMeLogin: Boolean
        get() = preference.getBoolean(KEEP_ME_LOGIN, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(KEEP_ME_LOGIN, value)
                apply()
            }
        }

    var selectedAvatarBitmapPath: String
        get() = preference.getString(AVATAR_PATH, "")!!
        set(value) {
            with(preference.edit()) {
                putString(AVATAR_PATH, value)
                apply()
            }
        }


    var uuid: String
        get() = preference.getString(PREF_UUID_STRING, "")!!
        set(value) {
            with(preference.edit()) {
                putString(PREF_UUID_STRING, value)
                apply()
            }
        }

    /**
     * The getter falls back to "" rather than null. Assigning null makes putString drop the key,
     * so the next read returns "" again.
     */
    var firebaseToken: String?
        get() = preference.getString(FIREBASE_TOKEN, "")
        set(value) {
            with(preference.edit()) {
                putString(FIREBASE_TOKEN, value)
                apply()
            }
        }

    var versionSoft: String
        get() = preference.getString(VERSION_SOFT_STRING, "")!!
        set(value) {
            with(preference.edit()) {
                putString(VERSION_SOFT_STRING, value)
                apply()
            }
        }

    var versionHard: String
        get() = preference.getString(VERSION_HARD_STRING, "")!!
        set(value) {
            with(preference.edit()) {
                putString(VERSION_HARD_STRING, value)
                apply()
            }
        }

    var currentLang: String
        get() {
            // The null default tells an unset language apart from any stored value, including an
            // empty one.
            var lang = preference.getString(CURRENT_LANG, null)
            if (lang == null) {
                //  auto switch locate when first run
                val def = Locale.getDefault()
                // The derived language is not written back, so each read re-checks the device
                // locale until the setter runs. A default locale of th_TH gives "th", while en_US
                // or any other country gives "en". Upper-casing makes the country comparison
                // ignore case.
                if (def.country.uppercase(Locale.getDefault()) == "TH") {
                    lang = "th"
                } else {
                    lang = "en"
                }

            }
            return lang
        }
        set(value) {
            with(preference.edit()) {
                putString(CURRENT_LANG, value)
                apply()
            }
        }

    /**
     * Unlike firebaseToken, the default here is null. Callers see null until a token is stored,
     * and again after null is assigned, because that removes the key.
     */
    var pushToken: String?
        get() = preference.getString(PUSH_TOKEN, null)
        set(value) {
            with(preference.edit()) {
                putString(PUSH_TOKEN, value)
                apply()
            }
        }

    var isSyncCalendar: Boolean
        get() = preference.getBoolean(SYNC_CALENDAR, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(SYNC_CALENDAR, value)
                apply()
            }
        }

    /**
     * Defaults to true, so reminders count as on until something explicitly stores false.
     */
    var isRemindMe: Boolean
        get() = preference.getBoolean(REMIND_ME, true)
        set(value) {
            with(preference.edit()) {
                putBoolean(REMIND_ME, value)
                apply()
            }
        }

    var isFacebook: Boolean
        get() = preference.getBoolean(FACEBOOK_LOGIN, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(FACEBOOK_LOGIN, value)
                apply()
            }
        }

    var isUse123: Boolean
        get() = preference.getBoolean(USE_123, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_123, value)
                apply()
            }
        }

    var isUseKBank: Boolean
        get() = preference.getBoolean(USE_KBANK, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_KBANK, value)
                apply()
            }
        }

    var isUseKOnline: Boolean
        get() = preference.getBoolean(USE_KONLINE, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_KONLINE, value)
                apply()
            }
        }

    var isUseAirPay: Boolean
        get() = preference.getBoolean(USE_AIRPAY, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_AIRPAY, value)
                apply()
            }
        }

    var isTrueMoneyPay: Boolean
        get() = preference.getBoolean(USE_TRUE_MONEY, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_TRUE_MONEY, value)
                apply()
            }
        }

    var isUseNewLinePay: Boolean
        get() = preference.getBoolean(USE_NEW_LINE_PAY, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(USE_NEW_LINE_PAY, value)
                apply()
            }
        }

    var enableExpress: Boolean
        get() = preference.getBoolean(ENABL_EEXPRESS, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(ENABL_EEXPRESS, value)
                apply()
            }
        }

    var storedInitTrailerPath: String
        get() = preference.getString(STORED_INIT_TRAILER_PATH, "")!!
        set(value) {
            with(preference.edit()) {
                putString(STORED_INIT_TRAILER_PATH, value)
                apply()
            }
        }

    /**
     * Reads 10 until a value is stored. getTicketExpire widens the result to Long, so the default
     * comes back as 10L.
     */
    var ticketExpire: Int
        get() = preference.getInt(TICKET_EXPIRE, 10)
        set(value) {
            with(preference.edit()) {
                putInt(TICKET_EXPIRE, value)
                apply()
            }
        }

    /**
     * Reads 12 until a value is stored. The paired accessors below pass the Int through unchanged.
     */
    var paymentRetry: Int
        get() = preference.getInt(PAYMENT_RETRY, 12)
        set(value) {
            with(preference.edit()) {
                putInt(PAYMENT_RETRY, value)
                apply()
            }
        }

    /**
     * Reads 5 until a value is stored. It is read and written independently of paymentRetry;
     * neither setter touches the other key.
     */
    var paymentInterval: Int
        get() = preference.getInt(PAYMENT_INTERVAL, 5)
        set(value) {
            with(preference.edit()) {
                putInt(PAYMENT_INTERVAL, value)
                apply()
            }
        }


    /**
     * Reads true until something stores false, so a fresh install or cleared data reports a first
     * launch.
     */
    var firstLaunch: Boolean
        get() = preference.getBoolean(FIRST_LAUNCH, true)
        set(value) {
            with(preference.edit()) {
                putBoolean(FIRST_LAUNCH, value)
                apply()
            }
        }

    /**
     * Each read parses the stored JSON into a new list, so changes to the returned list are lost
     * unless the list is assigned back. A missing key gives an empty list. The setter serialises
     * the whole list, replacing whatever was stored before.
     */
    var bannerList: ArrayList<AdsBannerModel>
        get() {
            var json = preference.getString(BANNER_LIST, null)
            if (json != null) {
                val type =
                    object : TypeToken<ArrayList<AdsBannerModel>>() {}.type
                return Gson().fromJson<ArrayList<AdsBannerModel>>(json, type)
            } else {
                return arrayListOf()
            }
        }
        set(value) {
            Gson().toJson(value).also {
                with(preference.edit()) {
                    putString(BANNER_LIST, it)
                    apply()
                }
            }
        }

    /**
     * Uses the same JSON round-trip as bannerList. After clearAppHomeStory removes the key, reads
     * fall back to an empty list.
     */
    var appHomeStory: ArrayList<AppHomeStoryQuote>
        get() {
            var json = preference.getString(HOME_STORY, null)
            if (json != null) {
                val type =
                    object : TypeToken<ArrayList<AppHomeStoryQuote>>() {}.type
                return Gson().fromJson<ArrayList<AppHomeStoryQuote>>(json, type)
            } else {
                return arrayListOf()
            }
        }
        set(value) {
            Gson().toJson(value).also {
                with(preference.edit()) {
                    putString(HOME_STORY, it)
                    apply()
                }
            }
        }

    /**
     * Uses the same JSON round-trip as bannerList. setCinemaList below assigns through this
     * setter, so it also replaces the whole stored list.
     */
    var cinemaList: ArrayList<CinemaLocation>
        get() {
            var json = preference.getString(CINEMA_LIST, null)
            if (json != null) {
                val type =
                    object : TypeToken<ArrayList<CinemaLocation>>() {}.type
                return Gson().fromJson<ArrayList<CinemaLocation>>(json, type)
            } else {
                return arrayListOf()
            }
        }
        set(value) {
            Gson().toJson(value).also {
                with(preference.edit()) {
                    putString(CINEMA_LIST, it)
                    apply()
                }
            }
        }

    var cinemaOtherId: String
        get() = preference.getString(CINEMA_OTHER_ID, "")!!
        set(value) {
            with(preference.edit()) {
                putString(CINEMA_OTHER_ID, value)
                apply()
            }
        }

    /**
     * Holds plain strings as a JSON array, for example ["a","b"]. As with the other lists,
     * appending requires reading, adding and assigning the list back.
     */
    var geoRecordList: ArrayList<String>
        get() {
            var json = preference.getString(GEO_RECORD_LIST, null)
            if (json != null) {
                val type =
                    object : TypeToken<ArrayList<String>>() {}.type
                return Gson().fromJson<ArrayList<String>>(json, type)
            } else {
                return arrayListOf()
            }
        }
        set(value) {
            Gson().toJson(value).also {
                with(preference.edit()) {
                    putString(GEO_RECORD_LIST, it)
                    apply()
                }
            }
        }

    /**
     * Uses the same JSON round-trip as the other lists. The key is removed by clearGuestTicketList
     * and by every assignment to storedLoginToken, after which this reads as an empty list.
     */
    var guestTicketList: ArrayList<GuestTicketItem>
        get() {
            var json = preference.getString(GUEST_TICKET_LIST, null)
            if (json != null) {
                val type =
                    object : TypeToken<ArrayList<GuestTicketItem>>() {}.type
                return Gson().fromJson<ArrayList<GuestTicketItem>>(json, type)
            } else {
                return arrayListOf()
            }
        }
        set(value) {
            Gson().toJson(value).also {
                with(preference.edit()) {
                    putString(GUEST_TICKET_LIST, it)
                    apply()
                }
            }
        }

    var isBankPormotion: Boolean
        get() = preference.getBoolean(PROMOTION, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(PROMOTION, value)
                apply()
            }
        }

    /**
     * Persisted under the TUTORIAL key. Changing that constant's string would leave the saved URL
     * unreadable.
     */
    var posterInitUrl: String
        get() = preference.getString(TUTORIAL, "")!!
        set(value) {
            with(preference.edit()) {
                putString(TUTORIAL, value)
                apply()
            }
        }

    /**
     * Persisted under the POSTER key as one string. The whole image text sits in the preferences
     * file and is loaded with it.
     */
    var posterImageBase64: String
        get() = preference.getString(POSTER, "")!!
        set(value) {
            with(preference.edit()) {
                putString(POSTER, value)
                apply()
            }
        }

    /**
     * Persisted under the MEMBER key and reads false until something stores true.
     */
    var isMemberVerify: Boolean
        get() = preference.getBoolean(MEMBER, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(MEMBER, value)
                apply()
            }
        }

    var historyLastCenema: String
        get() = preference.getString(CINEMA_LAST_HISTORY, "")!!
        set(value) {
            with(preference.edit()) {
                putString(CINEMA_LAST_HISTORY, value)
                apply()
            }
        }

    /**
     * Reading and writing do different things. A read returns the cinema name with the highest
     * tally, while an assignment adds one to that name's tally instead of storing the name. A read
     * right after a set can therefore return a different name.
     */
    var countMostClickCinema: String
        get() {
            //  Data Format: Map<String, Double>, returns the key with the highest count
            var myHashMap =
                Gson().fromJson(
                    preference.getString(CINEMA_MOST_CLICK, "{}"),
                    LinkedHashMap::class.java
                ) as LinkedHashMap<String, Double>
            // Linear scan for the maximum. The strict > keeps the first entry met among ties, and
            // the map keeps the stored JSON order. For example, {"A":2.0,"B":3.0,"C":3.0} yields
            // "B".
            var entryWithMaxValue: MutableMap.MutableEntry<String, Double>? = null
            val iterator = myHashMap.entries.iterator()
            while (iterator.hasNext()) {
                val currentEntry = iterator.next()
                if (entryWithMaxValue == null || currentEntry.value > entryWithMaxValue.value) {
                    entryWithMaxValue = currentEntry
                }
            }
            // An empty tally, such as one parsed from the "{}" default before any click, leaves
            // the entry null, so the result is "".
            var name = entryWithMaxValue?.key
            return name ?: ""
        }
        set(value) {
            // Empty names are ignored, so no blank key is ever counted.
            if (value.isNotEmpty()) {
                var data =
                    preference.getString(
                        CINEMA_MOST_CLICK,
                        "{}"
                    ) //  Get Map<String, Double> String
                // Gson reads JSON numbers in an untyped map as Double, which is why tallies are
                // Doubles and grow by 1.0.
                var myHashMap =
                    Gson().fromJson(
                        data,
                        LinkedHashMap::class.java
                    ) as LinkedHashMap<String, Double> //  Convert String to Map<String, Double>
                // For example, with {"A":2.0} stored, assigning "A" writes {"A":3.0}, and
                // assigning "B" instead writes {"A":2.0,"B":1.0}.
                var count = myHashMap.get(value)
                if (count == null) {
                    myHashMap.put(value, 1.0)
                } else {
                    myHashMap.put(value, count + 1.0)
                }
                // The whole map is serialised and written back each time, so the stored JSON
                // always holds every name counted so far.
                var json = Gson().toJson(myHashMap)
                with(preference.edit()) {
                    putString(CINEMA_MOST_CLICK, json)
                    apply()
                }
            }
        }

    var isUsedProBank: Boolean
        get() = preference.getBoolean(IS_USED_PRO_BANK, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(IS_USED_PRO_BANK, value)
                apply()
            }
        }

    var isUsedProPartner: Boolean
        get() = preference.getBoolean(IS_USED_PRO_PARTNER, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(IS_USED_PRO_PARTNER, value)
                apply()
            }
        }

    var isUsedProVoucher: Boolean
        get() = preference.getBoolean(IS_USED_PRO_VOUCHER, false)
        set(value) {
            with(preference.edit()) {
                putBoolean(IS_USED_PRO_VOUCHER, value)
                apply()
            }
        }

    var firstName: String
        get() = preference.getString(ACCOUNT_FIRSTNAME, "")!!
        set(value) {
            with(preference.edit()) {
                putString(ACCOUNT_FIRSTNAME, value)
                apply()
            }
        }

    var lastName: String
        get() = preference.getString(ACCOUNT_LASTNAME, "")!!
        set(value) {
            with(preference.edit()) {
                putString(ACCOUNT_LASTNAME, value)
                apply()
            }
        }

    /**
     * Holds a String despite the is prefix, and reads "" when unset. Any string assigned is stored
     * as given.
     */
    var isNoShowLandingDialog: String
        get() = preference.getString(IS_NO_SHOW_IN_DAY_LANDING_DIALOG, "")!!
        set(value) {
            with(preference.edit()) {
                putString(IS_NO_SHOW_IN_DAY_LANDING_DIALOG, value)
                apply()
            }
        }

    /**
     * Declared nullable, but the getter always returns a Boolean, false when unset. The setter
     * stores null as false, so null never reaches the preferences.
     */
    var homePopupStatus: Boolean?
        get() = preference.getBoolean(HOME_POPUP_STATUS, false)
        set(value) {
            var oke = value ?: false
            with(preference.edit()) {
                putBoolean(HOME_POPUP_STATUS, oke)
                apply()
            }
        }

    /**
     * Reads "" when unset. Assigning null removes the key, after which reads return "" again, not
     * null.
     */
    var homePopupPosterUrl: String?
        get() = preference.getString(HOME_POPUP_POSTER_URL, "")
        set(value) {
            with(preference.edit()) {
                putString(HOME_POPUP_POSTER_URL, value)
                apply()
            }
        }

    /**
     * Behaves like homePopupPosterUrl: the default is "", and assigning null removes the key.
     */
    var homePopupExternalUrl: String?
        get() = preference.getString(HOME_POPUP_EXTERNAL_URL, "")
        set(value) {
            with(preference.edit()) {
                putString(HOME_POPUP_EXTERNAL_URL, value)
                apply()
            }
        }

    /**
     * Uses commit(), which writes synchronously before returning, unlike the apply() setters; the
     * boolean result is discarded. Afterwards appHomeStory reads as an empty list.
     */
    fun clearAppHomeStory() {
        preference.edit().remove(HOME_STORY).commit()
    }

    /**
     * Uses commit(), which writes synchronously, and is also called from the storedLoginToken
     * setter. Afterwards guestTicketList reads as an empty list until it is assigned again.
     */
    fun clearGuestTicketList() {
        preference.edit().remove(GUEST_TICKET_LIST).commit()
    }

    companion object {
        /**
         * Every key carries the class-name prefix. Changing any of these strings leaves values
         * saved under the old key unread.
         */
        private const val STORED_LOGIN_TOKEN = "SharedPreferenceHelper.STORED_LOGIN_TOKEN"
        private const val MEMBER_ID = "SharedPreferenceHelper.MEMBER_ID"
        private const val KEEP_ME_LOGIN = "SharedPreferenceHelper.KEEP_ME_LOGIN"
        private const val AVATAR_PATH = "SharedPreferenceHelper.AVATAR_PATH"
        private const val PREF_UUID_STRING = "SharedPreferenceHelper.PREF_UUID_STRING"
        private const val FIREBASE_TOKEN = "SharedPreferenceHelper.FIREBASE_TOKEN"
        private const val VERSION_SOFT_STRING = "SharedPreferenceHelper.VERSION_SOFT_STRING"
        private const val VERSION_HARD_STRING = "SharedPreferenceHelper.VERSION_HARD_STRING"
        private const val CURRENT_LANG = "SharedPreferenceHelper.CURRENT_LANG"
        private const val PUSH_TOKEN = "SharedPreferenceHelper.PUSH_TOKEN"
        private const val SYNC_CALENDAR = "SharedPreferenceHelper.SYNC_CALENDAR"
        private const val REMIND_ME = "SharedPreferenceHelper.REMIND_ME"
        private const val FACEBOOK_LOGIN = "SharedPreferenceHelper.FACEBOOK_LOGIN"

        private const val USE_123 = "SharedPreferenceHelper.USE_123"
        private const val USE_KBANK = "SharedPreferenceHelper.USE_KBANK"
        private const val USE_KONLINE = "SharedPreferenceHelper.USE_KONLINE"
        private const val USE_AIRPAY = "SharedPreferenceHelper.USE_AIRPAY"
        private const val USE_TRUE_MONEY = "SharedPreferenceHelper.USE_TRUE_MONEY"
        private const val USE_NEW_LINE_PAY = "SharedPreferenceHelper.USE_NEW_LINE_PAY"
        private const val STORED_INIT_TRAILER_PATH =
            "SharedPreferenceHelper.STORED_INIT_TRAILER_PATH"
        private const val FIRST_LAUNCH = "SharedPreferenceHelper.FIRST_LAUNCH"
        private const val BANNER_LIST = "SharedPreferenceHelper.BANNER_LIST"
        private const val HOME_STORY = "SharedPreferenceHelper.HOME_STORY"
        private const val CINEMA_LIST = "SharedPreferenceHelper.CINEMA_LIST"
        private const val CINEMA_OTHER_ID = "SharedPreferenceHelper.CINEMA_OTHER_ID"
        private const val ENABL_EEXPRESS = "SharedPreferenceHelper.ENABL_EEXPRESS"

        private const val TICKET_EXPIRE = "SharedPreferenceHelper.TICKET_EXPIRE"

        private const val PAYMENT_RETRY = "SharedPreferenceHelper.PAYMENT_RETRY"
        private const val PAYMENT_INTERVAL = "SharedPreferenceHelper.PAYMENT_INTERVAL"

        private const val GEO_RECORD_LIST = "SharedPreferenceHelper.GEO_RECORD_LIST"
        private const val GUEST_TICKET_LIST = "SharedPreferenceHelper.GUEST_TICKET_LIST"

        private const val PROMOTION = "SharedPreferenceHelper.PROMOTION"
        private const val TUTORIAL = "SharedPreferenceHelper.TUTORIAL"
        private const val POSTER = "SharedPreferenceHelper.POSTER"
        private const val MEMBER = "SharedPreferenceHelper.MEMBER"
        private const val CINEMA_LAST_HISTORY = "SharedPreferenceHelper.CINEMA_LAST_HISTORY"
        private const val CINEMA_MOST_CLICK = "SharedPreferenceHelper.CINEMA_MOST_CLICK"

        private const val IS_USED_PRO_BANK = "SharedPreferenceHelper.IS_USED_PRO_BANK"
        private const val IS_USED_PRO_PARTNER = "SharedPreferenceHelper.IS_USED_PRO_PARTNER"
        private const val IS_USED_PRO_VOUCHER = "SharedPreferenceHelper.IS_USED_PRO_VOUCHER"

        private const val ACCOUNT_FIRSTNAME = "SharedPreferenceHelper.ACCOUNT_FIRSTNAME"
        private const val ACCOUNT_LASTNAME = "SharedPreferenceHelper.ACCOUNT_LASTNAME"

        private const val IS_NO_SHOW_IN_DAY_LANDING_DIALOG =
            "SharedPreferenceHelper.IS_NO_SHOW_IN_DAY_LANDING_DIALOG"

        private const val HOME_POPUP_STATUS = "SharedPreferenceHelper.HOME_POPUP_STATUS"
        private const val HOME_POPUP_POSTER_URL = "SharedPreferenceHelper.HOME_POPUP_POSTER_URL"
        private const val HOME_POPUP_EXTERNAL_URL = "SharedPreferenceHelper.HOME_POPUP_EXTERNAL_URL"


        /**
         * Holds the single shared instance once getInstance has run.
         */
        private var mInstance: SharedPreferenceHelper? = null

        /**
         * The first call builds the instance from its context. Later calls return that same object
         * and ignore their context argument.
         */
        fun getInstance(context: Context): SharedPreferenceHelper {
            if (mInstance == null) {
                mInstance = SharedPreferenceHelper(context)
            }
            return mInstance!!
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getVersionHardCall") fun getVersionHard(): String = versionHard
    @JvmName("getVersionSoftCall") fun getVersionSoft(): String = versionSoft
    @JvmName("getPosterInitUrlCall") fun getPosterInitUrl(): String = posterInitUrl
    @JvmName("setPosterInitUrlCall") fun setPosterInitUrl(value: String) { posterInitUrl = value }
    @JvmName("setPosterImageBase64Call") fun setPosterImageBase64(value: String) { posterImageBase64 = value }
    @JvmName("getPosterImageBase64Call") fun getPosterImageBase64(): String = posterImageBase64
    @JvmName("setStoredLoginTokenCall") fun setStoredLoginToken(value: String) { storedLoginToken = value }
    @JvmName("setMemberIdCall") fun setMemberId(value: String) { memberId = value }
    @JvmName("getCinemaOtherIdCall") fun getCinemaOtherId(): String = cinemaOtherId
    @JvmName("getHistoryLastCenemaCall") fun getHistoryLastCenema(): String = historyLastCenema
    @JvmName("getCountMostClickCinemaCall") fun getCountMostClickCinema(): String = countMostClickCinema
    @JvmName("getGuestTicketListCall") fun getGuestTicketList(): ArrayList<GuestTicketItem> = guestTicketList
    @JvmName("setCountMostClickCinemaCall") fun setCountMostClickCinema(value: String) { countMostClickCinema = value }
    @JvmName("setHistoryLastCenemaCall") fun setHistoryLastCenema(value: String) { historyLastCenema = value }
    /**
     * Converts the stored Int to Long, so the default 10 is returned as 10L.
     */
    @JvmName("getTicketExpireCall") fun getTicketExpire(): Long = ticketExpire.toLong()
    @JvmName("getCurrentLangCall") fun getCurrentLang(): String = currentLang
    @JvmName("getUuidCall") fun getUuid(): String = uuid
    @JvmName("getMemberIdCall") fun getMemberId(): String = memberId
    @JvmName("setFirstNameCall") fun setFirstName(value: String) { firstName = value }
    @JvmName("setLastNameCall") fun setLastName(value: String) { lastName = value }
    @JvmName("getPushTokenCall") fun getPushToken(): String? = pushToken

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCinemaListCall") fun setCinemaList(value: ArrayList<CinemaLocation>) { cinemaList = value }
    /**
     * Reading through this function returns "" when no token is stored, just like the property.
     */
    @JvmName("getStoredLoginTokenCall") fun getStoredLoginToken(): String = storedLoginToken
    @JvmName("setVersionHardCall") fun setVersionHard(value: String) { versionHard = value }
    @JvmName("setVersionSoftCall") fun setVersionSoft(value: String) { versionSoft = value }
    @JvmName("setEnableExpressCall") fun setEnableExpress(value: Boolean) { enableExpress = value }
    @JvmName("getEnableExpressCall") fun getEnableExpress(): Boolean = enableExpress
    @JvmName("setTicketExpireCall") fun setTicketExpire(value: Int) { ticketExpire = value }
    @JvmName("setPaymentIntervalCall") fun setPaymentInterval(value: Int) { paymentInterval = value }
    @JvmName("getPaymentIntervalCall") fun getPaymentInterval(): Int = paymentInterval
    @JvmName("setPaymentRetryCall") fun setPaymentRetry(value: Int) { paymentRetry = value }
    @JvmName("getPaymentRetryCall") fun getPaymentRetry(): Int = paymentRetry
    /**
     * Accepts null and passes it to the property, which stores it as false.
     */
    @JvmName("setHomePopupStatusCall") fun setHomePopupStatus(value: Boolean?) { homePopupStatus = value }
    /**
     * Returns Boolean? to match the property, but the value is never null.
     */
    @JvmName("getHomePopupStatusCall") fun getHomePopupStatus(): Boolean? = homePopupStatus
    @JvmName("setHomePopupPosterUrlCall") fun setHomePopupPosterUrl(value: String?) { homePopupPosterUrl = value }
    @JvmName("getHomePopupPosterUrlCall") fun getHomePopupPosterUrl(): String? = homePopupPosterUrl
    @JvmName("setHomePopupExternalUrlCall") fun setHomePopupExternalUrl(value: String?) { homePopupExternalUrl = value }
    @JvmName("getHomePopupExternalUrlCall") fun getHomePopupExternalUrl(): String? = homePopupExternalUrl
    @JvmName("setBannerListCall") fun setBannerList(value: ArrayList<AdsBannerModel>) { bannerList = value }
    @JvmName("setStoredInitTrailerPathCall") fun setStoredInitTrailerPath(value: String) { storedInitTrailerPath = value }
    @JvmName("setFirstLaunchCall") fun setFirstLaunch(value: Boolean) { firstLaunch = value }

    // Members in the form (call or property) the older generation uses them.
    @JvmName("isUse123Call") fun isUse123() = isUse123
    /**
     * Each is-function returns the same value as the property it shadows. The JvmName keeps it
     * apart from that property's JVM getter, which already uses the is-prefixed name.
     */
    @JvmName("isUsedProBankCall") fun isUsedProBank() = isUsedProBank
    @JvmName("isUseKBankCall") fun isUseKBank() = isUseKBank
    @JvmName("isRemindMeCall") fun isRemindMe() = isRemindMe
    @JvmName("isUseAirPayCall") fun isUseAirPay() = isUseAirPay
    @JvmName("isUseNewLinePayCall") fun isUseNewLinePay() = isUseNewLinePay
    @JvmName("isUseKOnlineCall") fun isUseKOnline() = isUseKOnline
    /**
     * Returns the stored String, not a Boolean, because the property it reads is a String.
     */
    @JvmName("isNoShowLandingDialogCall") fun isNoShowLandingDialog() = isNoShowLandingDialog
    @JvmName("isKeepMeLoginCall") fun isKeepMeLogin() = isKeepMeLogin

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setKeepMeLoginCall") fun setKeepMeLogin(value: Boolean) { isKeepMeLogin = value }

    /** isKeepMeLogin under the Java-style property name (keepMeLogin) the social login consumers set. */
    var keepMeLogin: Boolean
        /**
         * isKeepMeLogin's JVM setter already takes the name setKeepMeLogin, so both accessors here
         * get their own JVM names. Reads and writes go straight through to isKeepMeLogin, so the
         * two properties always agree.
         */
        @JvmName("keepMeLoginValue") get() = isKeepMeLogin
        @JvmName("keepMeLoginAssign") set(value) { isKeepMeLogin = value }
    /**
     * Like the other setters in this group, it only assigns the matching is-property, so the write
     * uses that property's key and apply().
     */
    @JvmName("setUse123Call") fun setUse123(value: Boolean) { isUse123 = value }
    @JvmName("setUseKBankCall") fun setUseKBank(value: Boolean) { isUseKBank = value }
    @JvmName("setUseKOnlineCall") fun setUseKOnline(value: Boolean) { isUseKOnline = value }
    @JvmName("setUseAirPayCall") fun setUseAirPay(value: Boolean) { isUseAirPay = value }
    /**
     * Writes isTrueMoneyPay, which is stored under the USE_TRUE_MONEY key.
     */
    @JvmName("setTrueMoneyPayCall") fun setTrueMoneyPay(value: Boolean) { isTrueMoneyPay = value }
    @JvmName("setUseNewLinePayCall") fun setUseNewLinePay(value: Boolean) { isUseNewLinePay = value }
    /**
     * Writes isMemberVerify, which is stored under the MEMBER key.
     */
    @JvmName("setMemberVerifyCall") fun setMemberVerify(value: Boolean) { isMemberVerify = value }
    @JvmName("setUsedProBankCall") fun setUsedProBank(value: Boolean) { isUsedProBank = value }
    /**
     * Takes a String because the property it sets stores a String.
     */
    @JvmName("setNoShowLandingDialogCall") fun setNoShowLandingDialog(value: String) { isNoShowLandingDialog = value }
}
