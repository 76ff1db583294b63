/*
 * Holds the app-init result that Gson fills from JSON: the app setting block, movie quotes,
 * payment switches and timing numbers, a home popup, and a promoted movie's poster and links. Each
 * field's initializer is its default, and it stays when the key is missing because Gson builds the
 * object through the no-arg constructor first. Property setters are private. The explicit get, is
 * and set functions read or write the same backing properties under JVM names that @JvmName keeps
 * apart.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppInitModel {
    // TODO: ***** - APP SETTING -*****
    @Expose
    @SerializedName("mobile_app_setting_detail")
    var appConfig: AppSettingModel? = null
        private set

    @Expose
    @SerializedName("movie_quote")
    var movie_quote: ArrayList<AppHomeStoryQuote>? = null
        private set

    // TODO: ***** - PAYMENT -*****
    @Expose
    @SerializedName("use123")
    var isUse123: Boolean = false
        private set

    @Expose
    @SerializedName("useLinepay")
    var isUseNewLinePay: Boolean = false
        private set

    @Expose
    @SerializedName("useKbank")
    var isUseKBank: Boolean = false
        private set

    @Expose
    @SerializedName("useAirpay")
    var isUseAirPay: Boolean = false
        private set

    @Expose
    @SerializedName("useTrueMoney")
    var isUseTrueMoney: Boolean = false
        private set

    @Expose
    @SerializedName("useKOnline")
    var isUseKOnline: Boolean = false
        private set

    @Expose
    @SerializedName("enableExpress")
    var enableExpress: Boolean = false
        private set

    /**
     * Unlike the payment flags these are val, yet Gson still writes them by reflection; the 10, 12
     * and 5 stay only when their keys are absent.
     */
    @Expose
    @SerializedName("ticketExpire")
    val ticketExpire: Int = 10

    @Expose
    @SerializedName("paymentRetry")
    val paymentRetry: Int = 12

    @Expose
    @SerializedName("paymentInterval")
    val paymentInterval: Int = 5

    // TODO: ***** - HOME POPUP -*****
    @Expose
    @SerializedName("home_popup_status")
    val homePopupStatus : Boolean? = false

    @Expose
    @SerializedName("home_popup_poster_url")
    var homePopupPosterUrl : String? = null
        private set

    @Expose
    @SerializedName("home_popup_external_url")
    var homePopupExternalUrl : String? =  null
        private set


    /**
     * These fields carry a poster, link, trailer URL, tc, movie id and link_to target, and each is
     * null when its key is absent.
     */
    @Expose
    @SerializedName("poster_image")
    var posterImage: String? = null
        private set

    @Expose
    @SerializedName("link")
    var link: String? = null
        private set

    @Expose
    @SerializedName("trailer_url")
    var trailerUrl: String? = null
        private set

    @Expose
    @SerializedName("tc")
    var tc: String? = null
        private set

    @Expose
    @SerializedName("movie_id")
    var movieId: String? = null
        private set

    @Expose
    @SerializedName("link_to")
    var linkTo: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getTicketExpireCall") fun getTicketExpire(): Int = ticketExpire
    /**
     * Because every property setter here is private, the set functions are the only way for code
     * outside this class to replace these values after parsing.
     */
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId(): String? = movieId
    @JvmName("getLinkCall") fun getLink(): String? = link
    @JvmName("getAppConfigCall") fun getAppConfig(): AppSettingModel? = appConfig
    @JvmName("setEnableExpressCall") fun setEnableExpress(value: Boolean) { enableExpress = value }
    @JvmName("getEnableExpressCall") fun getEnableExpress(): Boolean = enableExpress
    @JvmName("getPaymentIntervalCall") fun getPaymentInterval(): Int = paymentInterval
    @JvmName("getPaymentRetryCall") fun getPaymentRetry(): Int = paymentRetry
    /**
     * Returns null when the JSON sends an explicit null for home_popup_status, so callers must not
     * unbox it blindly.
     */
    @JvmName("getHomePopupStatusCall") fun getHomePopupStatus(): Boolean? = homePopupStatus
    @JvmName("setHomePopupPosterUrlCall") fun setHomePopupPosterUrl(value: String?) { homePopupPosterUrl = value }
    @JvmName("getHomePopupPosterUrlCall") fun getHomePopupPosterUrl(): String? = homePopupPosterUrl
    @JvmName("setHomePopupExternalUrlCall") fun setHomePopupExternalUrl(value: String?) { homePopupExternalUrl = value }
    @JvmName("getHomePopupExternalUrlCall") fun getHomePopupExternalUrl(): String? = homePopupExternalUrl
    @JvmName("getPosterImageCall") fun getPosterImage(): String? = posterImage
    @JvmName("getTrailerUrlCall") fun getTrailerUrl(): String? = trailerUrl

    // Members in the form (call or property) the older generation uses them.
    @JvmName("isUse123Call") fun isUse123() = isUse123
    /**
     * Each is-function returns the flag's current value, and the Call suffix on its JVM name keeps
     * it apart from the property's own generated isUse getter.
     */
    @JvmName("isUseTrueMoneyCall") fun isUseTrueMoney() = isUseTrueMoney
    @JvmName("isUseKBankCall") fun isUseKBank() = isUseKBank
    @JvmName("isUseAirPayCall") fun isUseAirPay() = isUseAirPay
    @JvmName("isUseNewLinePayCall") fun isUseNewLinePay() = isUseNewLinePay
    @JvmName("isUseKOnlineCall") fun isUseKOnline() = isUseKOnline

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setUse123Call") fun setUse123(value: Boolean) { isUse123 = value }
    @JvmName("setUseNewLinePayCall") fun setUseNewLinePay(value: Boolean) { isUseNewLinePay = value }
    @JvmName("setUseKBankCall") fun setUseKBank(value: Boolean) { isUseKBank = value }
    @JvmName("setUseAirPayCall") fun setUseAirPay(value: Boolean) { isUseAirPay = value }
    @JvmName("setUseKOnlineCall") fun setUseKOnline(value: Boolean) { isUseKOnline = value }
}
