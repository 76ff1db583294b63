package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through its no-arg constructor, so each initializer below is the value used
 * when its key is absent, and a present key overwrites it, even on val fields.
 */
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

    /**
     * Like the flag above, each payment flag reads as false when its key is missing.
     */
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
     * The defaults 10, 12 and 5 stand until the JSON supplies these keys.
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

    /**
     * Popup and poster fields stay null when absent, so callers must null-check them before use.
     */
    @Expose
    @SerializedName("home_popup_poster_url")
    var homePopupPosterUrl : String? = null
        private set

    @Expose
    @SerializedName("home_popup_external_url")
    var homePopupExternalUrl : String? =  null
        private set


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
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }
}
