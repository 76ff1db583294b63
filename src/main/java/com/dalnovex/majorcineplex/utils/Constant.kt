/*
 * Holds the app's shared constants and a small amount of mutable process-wide state in one Kotlin
 * object. Most members are compile-time const values: intent and bundle keys, request and result
 * codes, API path segments and field names, header names, date patterns, analytics screen names
 * and deep-link parameters. A const is inlined where it is used, so a changed value only takes
 * effect in code compiled against it. The vars hold state that any code in the process can read or
 * overwrite, such as the selected cinema, login token, seat counters, sort bounds, cached lists
 * and lang. REWARD_URL and MY_REWARD_URL are rebuilt from lang on every read, and the @JvmName
 * functions at the end give callers get/set-style access to several of those vars.
 */
package com.dalnovex.majorcineplex.utils

import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.response.CinemaLocation
import com.dalnovex.majorcineplex.model.response.CommingSoonModel

object Constant {

    /**
     * These three lists start as null and stay null until some caller assigns them, so every
     * reader must handle null. The object takes no lock, and every reader in the process sees
     * whichever list reference was assigned last.
     */
    var BAY_AREA_LANDMARKS: ArrayList<CinemaLocation>? = null
    var DEFAULT_CINEMA: ArrayList<CinemaModel>? = null
    var NEAREST_CINEMA: ArrayList<CinemaModel>? = null

    /**
     * Computed on each read rather than stored, so a later change to lang shows up in the next
     * URL. With the default lang "en" this yields BASE_REWARD_URL followed by "/en/rewards".
     * BASE_REWARD_URL is a const declared further down, which works because const values are
     * inlined at compile time.
     */
    val REWARD_URL: String
        get() = "$BASE_REWARD_URL/$lang/rewards"

    /**
     * Built the same way as REWARD_URL but with the "my_rewards" segment, so lang "en" gives
     * BASE_REWARD_URL followed by "/en/my_rewards".
     */
    val MY_REWARD_URL: String
        get() = "$BASE_REWARD_URL/$lang/my_rewards"

    /**
     * Realm opens its file by this name, so renaming the constant makes Realm open a new, empty
     * file rather than the existing one.
     */
    const val REALM_DB_NAME = "MajorComplex.realm"
    /**
     * Realm compares this number with the schema version stored in the file. After a change to the
     * persisted model classes it has to be raised, or opening an existing file fails with a
     * migration-required error unless the configuration handles migration.
     */
    const val REALM_SCHEMA_VERSION = 2L
    const val FIREBASE_TOKEN_REFRESHED_EVENT = "FIREBASE_TOKEN_REFRESHED_EVENT"
    /**
     * Stays 0 until setDeviceWidth or a direct assignment runs, so any layout arithmetic that
     * reads it earlier works with 0.
     */
    var deviceWidth = 0
    const val CAMERA_MAX_HEIGHT = 1152
    const val CAMERA_MAX_WIDTH = 2248

    const val API_KEY_REQUEST_HEADER = "x-api-key"
    /**
     * HTTP header names are case-insensitive, so this lowercase "authorization" and
     * API_HEADER_AUTH ("Authorization") address the same header. KEY_LINE_AUTHORIZATION also holds
     * the same lowercase text.
     */
    const val AUTHORIZATION_REQUEST_HEADER = "authorization"

    const val CONTENT_TYPE_REQUEST_HEADER = "Content-type"
    const val ACCEPT_REQUEST_HEADER = "Accept"
    const val API_HEADER_AUTH = "Authorization"
    /**
     * Same text as LOGIN_TOKEN_FIELD further down, so the two constants can be used
     * interchangeably wherever that field name is needed.
     */
    const val API_TOKEN = "loginToken"
    /**
     * The value is in milliseconds: 120 * 1000 = 120000.
     */
    const val API_TIME_OUT = 120 * 1000L // 120 seconds
    const val TICKET_SUCCESS_STATUS = "success"
    const val TICKET_FAILED_STATUS = "failed"
    /**
     * This is the standard JSSE protocol name, accepted as written by SSLContext.getInstance and
     * SSLSocket.setEnabledProtocols.
     */
    const val TLS_V12 = "TLSv1.2"

    const val HTTP_DELETE_METHOD = "DELETE"
    const val MEMBER_ID_FIELD = "member_id"
    const val VALIDATION_FIELD_VALID_CODE = -1
    /**
     * These patterns use SimpleDateFormat / DateTimeFormatter letters. MM is the month and mm the
     * minutes, HH is the 0–23 hour and yyyy the year, so a change of letter case silently changes
     * the meaning. DATE_FORMAT and DATE_FORMAT_REVERSE hold the same fields in opposite order.
     */
    const val DATE_FORMAT = "dd/MM/yyyy"
    const val DATE_FORMAT_REVERSE = "yyyy/MM/dd"
    /**
     * The quoted 'T' is a literal letter and the pattern has no zone letter, so text such as
     * "…T14:07:05" is read in the formatter's own time zone.
     */
    const val MOVIE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DESC_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm"
    const val DATE_TIME_FORMAT_2 = "dd/MM/yyyy HH:mm:ss"
    const val DATE_TIME_FORMAT_3 = "yyyy-MM-dd HH:mm"
    const val DATE_TIME_FORMAT_4 = "dd/MM/yyyy, HH:mm:ss"
    /**
     * Here h is the 1–12 hour and a is the AM/PM marker, so 14:07 formats as "2:07 PM" under an
     * English locale. The marker text follows the formatter's locale.
     */
    const val DATE_TIME_FORMAT_5 = "dd/MM/yyyy h:mm a"
    const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_TIME_FORMAT_REVERSE = "yyyy/MM/dd HH:mm"
    /**
     * MMMM prints the full month name and MMM (in DATE_US_FORMAT_2 and DATE_FORMAT_2) the short
     * one. Both come from the formatter's Locale, so the month language follows the locale passed
     * in.
     */
    const val DATE_US_FORMAT = "dd MMMM yyyy"
    const val DATE_US_FORMAT_2 = "dd MMM yyyy"
    const val SHOWTIME_FORMAT = "HH:mm"
    const val DATE_FORMAT_2 = "MMM dd, yyyy"
    const val SHOWTIME_DETAIL_FORMAT = "HH:mm:ss"

    const val MEMBER_TYPE_SELECTION = "member_type_selection"

    /**
     * Every constant in this object whose name ends in REQUEST_CODE has a distinct number.
     * startActivityForResult hands the same int back to onActivityResult, so a new code must not
     * reuse an existing one, or results would reach the wrong branch.
     */
    const val LOGIN_REQUEST_CODE = 279
    const val SHOW_LOGIN_REQUEST_CODE = 281
    const val LOGIN_MOD_VOTING = "LOGIN_MOD_VOTING"

    // Payment adding credit card constant
    const val ADD_CREDIT_CARD_FOR_MY_PROFILE_REQUEST_CODE = 277
    const val ADD_CREDIT_CARD_FOR_TICKETS_FLOW_REQUEST_CODE = 278

    const val ADD_CREDIT_CARD_PROMOTION_BANK_FOR_TICKETS_FLOW_REQUEST_CODE = 546

    const val DEFAULT_ICON = "default_icon"
    const val LINK_ICON_CARD = "LINK_ICON_CARD"

    /**
     * Each of these strings is the whole extra key. Sender and receiver must use the same
     * constant, and two keys with equal text would overwrite each other in one Bundle.
     */
    const val MOVIE_NAME = "MOVIE_NAME"
    const val MOVIE_ID = "MOVIE_ID"
    const val MOVIE_THUMBNAIL = "MOVIE_THUMBNAIL"
    const val MOVIE_ADV_TICKET = "MOVIE_ADV_TICKET"
    const val MOVIE_COMING_SOON = "MOVIE_COMING_SOON"
    const val MOVIE_GENRES = "MOVIE_GENRES"
    const val CINEMA_NAME = "CINEMA_NAME"
    const val CINEMA_ICON = "CINEMA_ICON"
    const val CINEMA_OBJECT = "CINEMA_OBJECT"
    const val CINEMA_THUMBNAIL = "CINEMA_THUMBNAIL"
    const val MEMBER_PROFILE = "MEMBER_PROFILE"
    const val HAS_CARD = "HAS_CARD"
    const val CARD_NUMBER = "CARD_NUMBER"
    const val CARD_NAME = "CARD_NAME"
    const val SEATING_PLAN = "seating_plan"
    const val SET_SEAT = "set_seat"
    const val MOVIE_PARSE_TO_STRING = "MOVIE_PARSE_TO_STRING"

    const val TOTAL = "TOTAL"

    /**
     * These KASIKORN_ strings are path pieces and field names. The create path begins with "/",
     * while the inquiry path ends with "?" so that query parameters follow it directly.
     */
    const val KASIKORN_KEY_CREATE_PAYMENT = "/kplus/charge/create"
    /**
     * This is a query fragment, not a full parameter: it ends in "chrg_", so it covers only the
     * start of a chargeId value.
     */
    const val KASIKORN_KEY_CHARGE_PAYMENT = "chargeId=chrg_"
    const val KASIKORN_KEY_INQUERY_PAYMENT = "/kplus/charge/inquiry/status?"
    const val KASIKORN_CHARGE_ID_PAYMENT = "chargeId"
    const val KASIKORN_AMOUNT_PAYMENT = "amount"
    const val KASIKORN_NAME_PAYMENT = "name"
    const val KASIKORN_EMAIL_PAYMENT = "email"
    const val KASIKORN_CUSTOMER_ID_PAYMENT = "customerId"
    const val KASIKORN_REF_1_PAYMENT = "ref_1"
    const val KASIKORN_REF_2_PAYMENT = "ref_2"
    const val KASIKORN_REF_3_PAYMENT = "ref_3"
    const val KASIKORN_MID_PAYMENT = "mid"
    const val KASIKORN_ORDER_ID_PAYMENT = "orderId"

    const val CINEMA_ID_BUNDLE_KEY = "CINEMA_ID_BUNDLE_KEY"
    const val MOVIE_ID_BUNDLE_KEY = "MOVIE_ID_BUNDLE_KEY"
    const val MOVIE_CINEMA_FILTER_BUNDLE_KEY = "MOVIE_CINEMA_FILTER_BUNDLE_KEY"
    const val MOVIE_REWARD_BUNDLE_KEY = "MOVIE_REWARD_BUNDLE_KEY"
    /**
     * The stored key text is "ORDER_ID" rather than the constant's own name, so any code that
     * spells the key literally must use that text.
     */
    const val ORDER_ID_BUNDLE_KEY = "ORDER_ID"
    const val SHOW_MOVIE_DETAILS_INFO_TAB_BUNDLE_KEY = "SHOW_MOVIE_DETAILS_INFO_TAB_BUNDLE_KEY"
    const val SHOW_TIME_SLOT_POSITION_BUNDLE_KEY = "SHOW_TIME_SLOT_POSITION_BUNDLE_KEY"
    const val VIDEO_URL_PATH_BUNDLE_KEY = "VIDEO_URL_PATH_BUNDLE_KEY"
    /**
     * The key text is "HISTORY_SHOW_M_POINT_BUNDLE_KEY", with an underscore inside "M_POINT" that
     * the constant name lacks.
     */
    const val HISTORY_SHOW_MPOINT_BUNDLE_KEY = "HISTORY_SHOW_M_POINT_BUNDLE_KEY"

    const val BOOKING_TICKET_OBJECT_BUNDLE_KEY = "BOOKING_TICKET_OBJECT_BUNDLE_KEY"
    const val PAYMENT_DESCRIPTION_BUNDLE_KEY = "PAYMENT_DESCRIPTION_BUNDLE_KEY"
    const val SCREEN_SHOW_TIME_STR_BUNDLE_KEY = "SCREEN_SHOW_TIME_STR_BUNDLE_KEY"
    const val FAST_BUY_ID_BUNDLE_KEY = "FAST_BUY_ID_BUNDLE_KEY"
    const val CATEGORY_MOVIE_ID_BUNDLE_KEY = "CATEGORY_MOVIE_ID_BUNDLE_KEY"
    const val MAJOR_LIVE_BUNDLE_KEY = "MAJOR_LIVE_BUNDLE_KEY"
    const val MAJOR_LIVE_NEWS_BUNDLE_KEY = "MAJOR_LIVE_NEWS_BUNDLE_KEY"
    const val MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY = "MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY"
    /**
     * The screen-name-and-colon prefix on keys like this one keeps them apart from plainer keys
     * that share the same suffix.
     */
    const val PROMOTION_ITEM_RESULT_BUNDLE_KEY = "PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY"

    const val ONLINE_PAYMENT_METHOD_REQUEST_CODE = 280
    const val NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE = 547
    const val ONLINE_PAYMENT_COMPLETED_RESULT = "PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT"
    const val ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO = "PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO"
    const val SELECTED_PAYMENT_ITEM_BUNDLE_KEY = "PaymentMethodsActivity:SELECTED_PAYMENT_ITEM_BUNDLE_KEY"
    const val EDIT_CREDIT_CARD_RESULT_KEY = "PaymentCardListActivity:EDIT_CREDIT_CARD_RESULT_KEY"
    const val ADD_CREDIT_CARD_RESULT_KEY = "PaymentCardListActivity:ADD_CREDIT_CARD_RESULT_KEY"
    const val ADD_EDIT_CREDIT_CARD_REQUEST_TAG = "PaymentCardListActivity:ADD_EDIT_CREDIT_CARD_REQUEST_TAG"
    const val ADD_MEMBER_CARD_FOR_PROFILE_REQUEST_CODE = 275
    const val RENEW_MEMBER_CARD_FOR_PROFILE_REQUEST_CODE = 535

    const val ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_CODE = 276

    const val ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_KEY = "MemberShipActivity:ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_KEY"
    const val ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_TAG = "MemberShipActivity:ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_TAG"

    const val ADD_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG"
    const val RENEW_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:RENEW_MEMBER_CARD_REQUEST_TAG"
    const val REGISTER_MEMBER_REQUEST_CODE = 293
    const val FINISH_REQUEST_CODE = 291
    const val ADD_CINEMA_OTHER_REQUEST_CODE = 292

    /**
     * These result codes (529–534) sit well above Activity.RESULT_CANCELED (0), RESULT_OK (-1) and
     * RESULT_FIRST_USER (1), so they never collide with the platform's built-in result values.
     */
    const val EDIT_CREDIT_CARD_RESULT_OK = 531
    const val EDIT_CREDIT_CARD_RESULT_CANCEL = 532
    const val ADD_CREDIT_CARD_RESULT_OK = 529
    const val DELETE_CREDIT_CARD_RESULT_OK = 533
    const val DELETE_CREDIT_CARD_RESULT_CANCEL = 534
    const val PAYMENT_REQUEST_SDK = 537
    const val PAYMENT_123_REQUEST_SDK = 544

    const val PAYMENT_KBANK_REQUEST_CODE = 545
    const val PAYMENT_LINE_REQUEST_CODE = 548
    const val PAYMENT_KPLUS_REQUEST_CODE = 562
    const val PAYMENT_TRUE_MONEY_REQUEST_CODE = 563

    const val ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_CODE = 288
    const val ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_KEY = "PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_KEY"
    const val ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_TAG = "PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_TAG"


    const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_CODE = 289
    const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY = "MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY"
    const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG"

    const val SCAN_CARD_NUMBER_REQUEST_CODE = 290
    const val ADD_NEW_ITEM_TAG = "ADD_NEW_ITEM_TAG"
    const val ADD_NEW_CREDIT_CARD = "ADD_NEW_CREDIT_CARD"
    const val LOGIN_IS_CALL_BACK_CINEMA = "LOGIN_IS_CALL_BACK_CINEMA"

    const val IS_NOTIFICATION = "IS_NOTIFICATION"
    const val IS_RENEW = "IS_RENEW"

    //====REFERENCE KEY=========
    const val KEY_KABNK_PAYMENT_TYPE = "KBANK"

    //===KEY RESPONSE API===========
    const val KEY_UNDEFINED = "undefined"
    /**
     * These are exact, case-sensitive key names. Spellings such as "invalidInfomation" and
     * "paymentInfoModel" under KEY_PATMENT_INFO_MODEL must stay as written for a lookup by them to
     * match.
     */
    const val KEY_VISTA_SESSION_ID = "vistaSessionId"
    const val KEY_SHOW_TIME_SESSION_ID = "showtimeSessionId"
    const val KEY_USER_SESSION_ID = "userSessionId"
    const val KEY_TICKET_ERROR = "ticketError"
    const val KEY_INVALID_INFORMATION = "invalidInfomation"
    const val KEY_CARD_INVALID_INFORMATION = "cardInvalidInformation"
    const val KEY_SEAT_TIME_EXPIRED = "seatTimeExpired"
    const val KEY_PAN_INFO = "panInfo"
    const val KEY_PATMENT_INFO_MODEL = "paymentInfoModel"
    const val KEY_TOTAL_AMOUNT = "totalAmount"
    const val KEY_PAYMENT_DESCRIPTION = "paymentDescription"
    const val KEY_BOOKING_TICKET_MODEL = "bookingTicketModelJson"
    const val KEY_COMPLETE_SEATS_BOOKING_MODEL = "completeSeatsBookingModel"
    const val KEY_PROMOTION_CODE_LIST = "promotionCodeList"
    const val KEY_MEMBER_TYPE_REGISTER = "memberTypeRegister"
    const val KEY_PROMOTION_BARCODE = "barcodeData"
    const val KEY_PROMOTION_APPLY = "usedTicketPromotion"
    const val KEY_USE_BANK_PROMOTION = "isUseBankPromotion"
    const val KEY_ERROR_MESSAGE = "errorMessage"
    const val KEY_2C2P_STORE_CARD_ID = "key2c2pStoreCardId"
    /**
     * Unlike the camelCase keys around it, this is message text with capitals and a space, so a
     * match against it depends on exact case and spacing.
     */
    const val KEY_TRANSCATION_PENDING = "Transaction Pending"
    const val KEY_LINE_PAYMENTTYPE = "paymentType"
    const val KEY_LINE_TRANSACTIONID = "transactionId"
    /**
     * Same value as LINE_GOOGLE_PLAY_LINK. It is a market: URI, which an ACTION_VIEW intent hands
     * to the installed store app to open the listing for the package named in
     * KEY_LINE_PACKAGE_NAME.
     */
    const val KEY_LINE_URL_STORE = "market://details?id=jp.naver.line.android"
    const val KEY_LINE_PACKAGE_NAME = "jp.naver.line.android"
    const val KEY_LINE_ACCEPT = "accept"
    const val KEY_LINE_REJECT = "reject"
    const val KEY_LINE_PAY = "line_pay"
    const val KEY_LINE_ORDER_ID = "order_id"
    const val KEY_LINE_AUTHORIZATION = "authorization"
    const val KEY_PAYMENT_METHOD_ITEM = "paymentMethodItem"
    const val KEY_PAYMENT_CANCEL = "payment cancelled"
    const val KEY_PAYMENT_TYPE = "type"

    /**
     * Path segments here end with "/", so appending a sub-path needs no extra separator:
     * MEMBER_PATH + "profile" gives "member/profile".
     */
    const val CHALLENGE_PATH = "challenges/"
    const val MEMBER_PATH = "member/"

    //m gen register
    const val PAY_MGEN_REGISTER = "PAY_MGEN_REGISTER"
    const val ONLY_MGEN = "ONLY_MGEN"

    // mcash recharge
    const val PAY_RECHARGE_MCASH_ONLINE_PAYMENT = "PAY_RECHARGE_MCASH_ONLINE_PAYMENT"

    // add credit card
    const val PAY_ADD_MGEN_CARD_ONLINE_PAYMENT = "PAY_ADD_MGEN_CARD_ONLINE_PAYMENT"

    // seat credit card
    const val PAY_SEAT_CREDIT_CARD = "PAY_SEAT_CREDIT_CARD"
    const val PAY_SEAT_ONLINE_PAYMENT = "PAY_SEAT_ONLINE_PAYMENT"

    //lang
    var lang: String = "en"

    //facebook
    val FACEBOOK_PERMISSIONS: List<String> = listOf("public_profile", "email")
    const val FACEBOOK_LOGIN_REQUEST_BUNDLE_KEY = "FACEBOOK_LOGIN_REQUEST_BUNDLE_KEY"

    const val FEED_LIST_PATH = "feed/"

    /**
     * This sort state is shared across the process and all three start at -1. sortMax and sortMin
     * are nullable, so readers must treat null, -1 and a real bound as separate cases.
     */
    var sortType = -1
    var sortMax: Int? = -1
    var sortMin: Int? = -1

    /**
     * These are int forms of three movie lists. The string forms WATCHED_TYPE, INTERESTED_TYPE and
     * RECOMMENDED_TYPE are separate values, and nothing here converts one form into the other.
     */
    const val INTERESTED_MOVIE = 0
    const val WATCHED_MOVIE = 1
    const val RECOMMEND_MOVIE = 2
    /**
     * Starts false. Java callers read it through isLibraryNotMatchCall, the JVM name of the
     * isLibraryNotMatch() function at the end of this object.
     */
    var isLibraryNotMatch: Boolean = false


    /**
     * These event names are lowercase snake_case and all distinct from one another.
     * "reigster_payment_click" is matched as spelled.
     */
    const val LOGIN_CLICK = "login_click"
    const val FREE_REGISTER_CLICK = "free_register_click"
    const val REGISTER_CLICK = "register_click"
    const val MGEN_REGISTER_CLICK = "mgen_register_click"
    const val REIGSTER_PAYMENT_CLICK = "reigster_payment_click"
    const val REGISTER_SUBMIT_OTP_CLICK = "register_submit_otp_click"
    const val REGISTER_DONE_CLICK = "register_done_click"
    const val WATCHED_CLICK = "watched_click"
    const val INTERESTED_CLICK = "interested_click"
    const val RECOMMENDED_CLICK = "recommended_click"

    const val FACEBOOK_LOGIN_CLICK = "facebook_login_click"
    const val APPLE_LOGIN_CLICK = "apple_login_click"
    const val FIRST_ADD_FRIEND = "first_add_friend"

    const val WATCHED_TYPE = "watched"
    const val INTERESTED_TYPE = "interested"
    const val RECOMMENDED_TYPE = "recommended"
    /**
     * Plain globals that start at 0 and false. Their values carry over within the same process
     * until some caller writes them again.
     */
    var numberOfStudentTcket = 0
    var is_mgen_student_seatplan = false

    /**
     * Host used by REWARD_URL and MY_REWARD_URL. It has no trailing slash because those getters
     * insert the "/" themselves.
     */
    const val BASE_REWARD_URL = "https://rewards.cinema.example"

    const val MOD_URL = "http://cinema.example/movieondemand/homepage"
    const val MOD_DETAIL_STRING = "MOD_DETAIL_STRING"
    const val MOD_DETAIL_CONTACT_US = 0
    const val MOD_DETAIL_VOTING_THIS_WEEK_MOVIE = 1

    // KBANK
    const val KBANK_MAIN_PATH = "kbank/"
    const val KBANK_PATH = "kbankpayplus/"
    const val M2C2P_PATH = "2c2p/"

    // Line Pay
    const val LINE_PAY_PATH = "line/"
    const val LINE_GOOGLE_PLAY_LINK = "market://details?id=jp.naver.line.android"
    const val LINE_PAY_SUPPORTTED_VERSION = 230

    const val ACCOUNT_PATH = "account/"
    const val APP_PATH = "app/"
    const val ADS_PATH = "ads/"
    const val BANNER_PATH = "banner/"
    const val CINEMA_PATH = "cinema/"
    const val MOVIE_PATH = "movie/"
    const val PAYMENTS_PATH = "payments/"
    const val PAYMENT_PATH = "payment/"
    const val PROMOTION = "promotion/"
    const val REWARD_PATH = "reward/"
    /**
     * Same "reward/" text as REWARD_PATH, so both constants build identical paths.
     */
    const val REDEEM_REWARD_PATH = "reward/"
    const val SNACK_OR_OTHERS_PATH = "snack_or_others/"
    const val TICKETING_PATH = "ticketing/"
    const val SPOTLIGHT_PATH = "spotlight/"
    const val NOTIFY_PATH = "notify/"
    const val TICKET_PATH = "ticket/"
    const val CINEMA_SYSTEM_TYPE = "cinema_system_type"
    const val OPERATOR_CODE = "operatorCode"
    const val CURRENCYCODE_2C2P = "764"
    /**
     * Delays in milliseconds: 400 ms for the segmented button and 300 ms for the tab switch.
     */
    const val SEGMENTED_BUTTON_POST_DELAYED_IN_MILIS = 400L
    const val TAB_BAR_SWITCH_TIME_IN_MILIS = 300L

    const val LINE_PAY_PROCESS_URL = "line/process_payment"

    const val TRUE_MONEY_PAYMENT_CHANEL = "tmn"
    const val SIGN_UP = "SIGN_UP"

    const val AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY = "AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY"
    const val PHONE_BUNDLE_KEY = "PHONE_BUNDLE_KEY"
    const val EMAIL_BUNDLE_KEY = "EMAIL_BUNDLE_KEY"
    const val CREDIT_CARD_NUMBER_BUNDLE_KEY = "CREDIT_CARD_NUMBER_BUNDLE_KEY"
    const val FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY = "FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY"
    const val VERIFICATION_CODE_BUNDLE_KEY = "VERIFICATION_CODE_BUNDLE_KEY"
    /**
     * These positions start at 1 rather than 0, so they cannot be used directly as zero-based
     * indexes.
     */
    const val ACTION_BAR_RIGHT_TOP = 1
    const val ACTION_BAR_RIGHT_CENTER = 2
    const val ACTION_BAR_RIGHT_BOTTOM = 3

    // Show Ticket Type
    const val SHOW_TICKET_TYPE_REQUEST_CODE = 576
    const val SHOW_TICKET_SUMMARY_REQUEST_CODE = 577
    const val SEAT_TIME_EXPIRED_REQUEST_CODE = 536


    //filter
    const val FILTER_TICKET_VERTICAL_LIST = 0
    /**
     * The three filter values run 0–2. FILTER_VIEW_TYPE is the key string that goes with them, not
     * one of those values.
     */
    const val FILTER_TICKET_MEDIUM = 1
    const val FILTER_TICKET_SPECIAL_HORIZONTAL_LIST = 2
    const val FILTER_VIEW_TYPE = "filter_view_type"


    const val FB_USER_INFO = "FB_USER_INFO"
    const val FB_ID = "FB_ID"

    //banner
    const val CHALLENGE_BANNER_IMAGE_RATIO: Double = 0.82
    const val LARGE_PROMOTION_BANNER_IMAGE_RATIO: Double = 0.56

    /**
     * LatLng is immutable, so callers cannot change this single shared instance. Its constructor
     * clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
     */
    val DEFAULT_LAT_LNG = LatLng(13.7563, 100.5018) //bangkok
    const val FIELD_ID = "id"

    /**
     * Unlike the lists at the top, these three start empty rather than null. Assigning a new
     * collection replaces it for every later reader, while changing it in place is seen by
     * everyone holding the current reference.
     */
    var cinemaListByType : HashMap<String, ArrayList<CinemaExpandModel>> = hashMapOf()
    var orgSeatList: ArrayList<SeatingTypeModel> = ArrayList()
    var movieAdvanceTicketList: ArrayList<RealMovieModel> = ArrayList()

    /**
     * View-type groups reuse 0, 1 and 2, and HOME_SHOWING_MOVIES is also 0. A value therefore only
     * has meaning within its own group, and comparing across groups gives false matches.
     */
    const val HOME_LARGE_VIEW = 0
    const val HOME_MEDIUM_VIEW = 1
    const val HOME_LIST_VIEW = 2
    const val HOME_SHOWING_MOVIES = 0

    /**
     * Tab indexes run 0 to 4 with no gaps, so they can serve directly as positions in a five-item
     * list.
     */
    const val TAB_MOVIES = 0
    const val TAB_CINEMAS = 1
    const val TAB_MAJOR_LIVE = 2
    const val TAB_REWARDS = 3
    const val TAB_MY_PROFILE = 4

    const val SHOWTIME_NEAREST = 0
    const val SHOWTIME_FAVORITE = 1
    const val SHOWTIME_OTHER = 2
    const val SHOWTIME_RECOMMENDED = 3

    const val MY_VALID_TICKETS = 0
    const val MY_TICKET_COLLECTIONS = 1
    const val MY_GUEST_TICKET = 2

    const val REWARD_LIST_ACTIVITY_TYPE = 0
    const val REWARD_TAB_TYPE = 1

    const val FRIENDS_MAX_AVATAR_NUMBER = 3
    const val FRIENDS_RECOMMENDED_MAX_AVATAR_NUMBER = 5

    /**
     * Status values are lowercase single words, matched by exact text.
     */
    const val PAYMENT_UNPAID_STATUS = "unpaid"
    const val PAYMENT_PAID_STATUS = "paid"
    const val PAYMENT_PENDING_STATUS = "pending"
    const val PAYMENT_CANCEL_STATUS = "cancel"

    /**
     * Unlike the segment constants above, this one has no trailing "/", so a separator must be
     * added before anything is appended to it.
     */
    const val PAYMENT_CARD_PATH = "payment_card"

    const val DEFAULT_THEME_ID = -1
    const val REWARD_ITEM_KEY = "REWARD_ITEM_KEY"
    const val FAST_BUY_PRESELECT_SEAT_NUMBER = 2
    const val LOGIN_TOKEN_FIELD = "loginToken"

    const val PAYMENT_NEW_FLOW = "PAYMENT_NEW_FLOW"
    /**
     * OS and ACCEPT_OS share the text "android", while AOS_TYPE is a separate uppercase value.
     */
    const val OS = "android"
    const val ACCEPT_OS = "android"
    const val AOS_TYPE = "AOS"
    const val FACEBOOK_ID_FIELD = "facebookId"
    const val MEMBER_ID_BUNDLE_KEY = "MEMBER_ID_BUNDLE_KEY"
    const val MEMBER_CARD_TYPE_BUNDLE_KEY = "MEMBER_CARD_TYPE_BUNDLE_KEY"

    //Movie
    const val MOVIE_TYPE_FIELD = "type"

    /**
     * These permission request codes come back to onRequestPermissionsResult and must fit in 16
     * bits, which 2, 3 and 4 do. REQUEST_PAYMENT_DONE uses 1, apart from them.
     */
    const val REQUEST_MY_PERMISSIONS_LOCATION = 2
    const val REQUEST_MY_PERMISSIONS_CONTACTS = 3
    const val REQUEST_MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 4
    const val REQUEST_PAYMENT_DONE = 1

    // promotion
    const val PROMOTION_METHOD_REQUEST_CODE = 273
    const val REWARDS_METHOD_REQUEST_CODE = 274

    //payment web view
    const val PAYMENT_WEB = 560
    const val TICKET_PAYMENT = 561


    const val M_GEN_EXCITING = "M_GEN_EXCITING"
    const val CHALLENGE_DONE_BUNDLE_KEY = "CHALLENGE_DONE_BUNDLE_KEY"
    const val PAYMENT_METHOD_TYPE = "PaymentMethodsActivity:PAYMENT_METHOD_TYPE"
    /**
     * Keys are ten-character zero-padded strings, and a lookup must use that exact text:
     * "0000000007" finds an entry but "7" does not. get returns null for a missing key, so callers
     * need a fallback drawable. Unlike seatColorMap, this map also has "0000000000" and
     * "0000000042".
     */
    val seatColorTestMap: HashMap<String, Int> = hashMapOf(
            "0000000000" to R.drawable.ic_red_seat ,
            "0000000001" to R.drawable.ic_red_seat ,
            "0000000002" to R.drawable.ic_purple_seat ,
            "0000000003" to R.drawable.ic_orange_seat ,
            "0000000004" to R.drawable.ic_red_seat ,
            "0000000005" to R.drawable.ic_purple_seat ,
            "0000000006" to R.drawable.ic_orange_seat ,
            "0000000007" to R.drawable.ic_purple_seat ,
            "0000000008" to R.drawable.ic_brown_seat ,
            "0000000009" to R.drawable.ic_brown_seat ,
            "0000000010" to R.drawable.ic_brown_seat ,
            "0000000011" to R.drawable.ic_orange_seat ,
            "0000000012" to R.drawable.ic_brown_seat ,
            "0000000013" to R.drawable.ic_orange_seat ,
            "0000000014" to R.drawable.ic_red_seat ,
            "0000000015" to R.drawable.ic_purple_seat ,
            "0000000016" to R.drawable.ic_purple_seat ,
            "0000000017" to R.drawable.ic_light_blue_seat ,
            "0000000018" to R.drawable.ic_yellow_seat ,
            "0000000019" to R.drawable.ic_green_seat ,
            "0000000020" to R.drawable.ic_brown_seat ,
            "0000000021" to R.drawable.ic_orange_seat ,
            "0000000022" to R.drawable.ic_brown_seat ,
            "0000000023" to R.drawable.ic_brown_seat ,
            "0000000024" to R.drawable.ic_red_seat ,
            "0000000025" to R.drawable.ic_purple_seat ,
            "0000000026" to R.drawable.ic_red_seat ,
            "0000000027" to R.drawable.ic_brown_seat ,
            "0000000028" to R.drawable.ic_purple_seat ,
            "0000000029" to R.drawable.ic_red_seat ,
            "0000000030" to R.drawable.ic_purple_seat ,
            "0000000031" to R.drawable.ic_brown_seat ,
            "0000000032" to R.drawable.ic_purple_seat ,
            "0000000033" to R.drawable.ic_yellow_seat ,
            "0000000034" to R.drawable.ic_orange_seat ,
            "0000000035" to R.drawable.ic_red_seat ,
            "0000000036" to R.drawable.ic_brown_seat ,
            "0000000037" to R.drawable.ic_orange_seat ,
            "0000000038" to R.drawable.ic_brown_seat ,
            "0000000039" to R.drawable.ic_brown_seat ,
            "0000000040" to R.drawable.ic_brown_seat ,
            "0000000041" to R.drawable.ic_yellow_seat ,
            "0000000042" to R.drawable.ic_yellow_seat
    )

    /**
     * Keys run from "0000000001" to "0000000041", each mapped to one drawable resource id. Several
     * keys share a drawable, so a key cannot be recovered from a colour.
     */
    val seatColorMap: HashMap<String, Int> = hashMapOf(
            "0000000001" to R.drawable.ic_yellow_seat ,
            "0000000002" to R.drawable.ic_red_seat ,
            "0000000003" to R.drawable.ic_purple_seat ,
            "0000000004" to R.drawable.ic_purple_seat ,
            "0000000005" to R.drawable.ic_purple_seat ,
            "0000000006" to R.drawable.ic_purple_seat ,
            "0000000007" to R.drawable.ic_green_seat ,
            "0000000008" to R.drawable.ic_red_seat ,
            "0000000009" to R.drawable.ic_light_blue_seat ,
            "0000000010" to R.drawable.ic_green_dark_seat ,
            "0000000011" to R.drawable.ic_orange_seat ,
            "0000000012" to R.drawable.ic_crimson_seat ,
            "0000000013" to R.drawable.ic_brown_seat ,
            "0000000014" to R.drawable.ic_blue_seat ,
            "0000000015" to R.drawable.ic_light_blue_seat ,
            "0000000016" to R.drawable.ic_light_green_seat ,
            "0000000017" to R.drawable.ic_pink_seat ,
            "0000000018" to R.drawable.ic_brown_seat ,
            "0000000019" to R.drawable.ic_brown_seat ,
            "0000000020" to R.drawable.ic_orange_seat ,
            "0000000021" to R.drawable.ic_light_blue_seat ,
            "0000000022" to R.drawable.ic_purple_seat ,
            "0000000023" to R.drawable.ic_red_seat ,
            "0000000024" to R.drawable.ic_purple_seat ,
            "0000000025" to R.drawable.ic_blue_seat ,
            "0000000026" to R.drawable.ic_orange_seat ,
            "0000000027" to R.drawable.ic_yellow_seat ,
            "0000000028" to R.drawable.ic_yellow_seat ,
            "0000000029" to R.drawable.ic_green_dark_seat ,
            "0000000030" to R.drawable.ic_crimson_seat ,
            "0000000031" to R.drawable.ic_crimson_seat ,
            "0000000032" to R.drawable.ic_blue_seat ,
            "0000000033" to R.drawable.ic_orange_seat ,
            "0000000034" to R.drawable.ic_purple_seat ,
            "0000000035" to R.drawable.ic_green_dark_seat ,
            "0000000036" to R.drawable.ic_green_seat ,
            "0000000037" to R.drawable.ic_green_dark_seat ,
            "0000000038" to R.drawable.ic_orange_seat ,
            "0000000039" to R.drawable.ic_light_blue_seat ,
            "0000000040" to R.drawable.ic_purple_seat ,
            "0000000041" to R.drawable.ic_purple_seat
    )

    /**
     * Because this is const false, the compiler can drop branches that test it, and changing it
     * takes effect only in code compiled against the new value.
     */
    const val supportMgen = false

    //Registered
    var formMemberID = ""
    const val NEW_REGISTER = "NEW_REGISTER"

    //payment 2c2p
    const val WEBPAY_2C2P = "WEBPAY"

    const val MGEN_POINT = 1
    const val MGEN_CASH_TRANSACTION = 0

    const val VERRIFY_ACCOUNT = 5252

    /**
     * Single lowercase letters, compared by exact text, so "Y" or "yes" would not match them.
     */
    const val YES = "y"
    const val NO = "n"
    const val PREFIX = "prefix"

    /**
     * Both start as empty strings. getCinemaID and setCinemaID wrap cinemaID for get/set-style
     * callers.
     */
    var cinemaName = ""
    var cinemaID = ""

    /**
     * Null means no token has been assigned yet. setLogintToken writes it, and no getter function
     * is provided alongside.
     */
    var logintToken: String? = null

    //Payment
    const val MAXIMUM_MCASH_FOR_EVERY_RECHARGE = 10000
    /**
     * With the per-recharge cap at 10000, three full recharges from zero reach this total of
     * 30000.
     */
    const val MAXIMUM_TOTAL_MCASH = 30000

    var totalMcashWithPromotion = 0
    var compareTotal = 0
    var fbLogin = false

    const val CALENDAR_SELECTED_BUNDLE_KEY = "CALENDAR_SELECTED_BUNDLE_KEY"

    /**
     * ticket_student_current starts at 1, while both limits start at 0.
     */
    var ticket_limit = 0
    var ticket_student_limit = 0
    var ticket_student_current = 1

    // Seat booking count down in milliseconds (10 minutes)
    var COUNT_DOWN_MINUTES: Long = 10 * 60 * 1000L

    //FB Analytic
    class FIREBASEANALYTIC {
        /**
         * QRCODE and the other plain names sit in a companion object, and the groups are nested
         * objects. Both are therefore read through the class name, as TRACKINGSCREEN.QRCODE and
         * TRACKINGSCREEN.MOVIES.TITLE.
         */
        class TRACKINGSCREEN {
            companion object {
                const val QRCODE = "qrcode"
                const val MAJOR_LIVE = "major_live"
                const val THANKYOU = "thankyou"
                const val NEWS_TITLE = "news"
            }

            /**
             * Screen names are slash-separated paths whose first segment is the section.
             * "movies/seat_zone/summary" sits under "movies/seat_zone", which sits under "movies".
             */
            object MOVIES {
                const val TITLE = "movies"
                const val NOW_SHOWING = "movies/now_showing"
                const val COMING_SOON = "movies/coming_soon"
                const val CUSTOMER_INFO = "movies/customer_info"
                const val CUSTOMER_INFO_PROMOTION_ALL = "movies/customer_info/promotion/all"
                const val CUSTOMER_INFO_PROMOTION_BANK = "movies/customer_info/promotion/bank"
                const val CUSTOMER_INFO_PROMOTION_PARTNER = "movies/customer_info/promotion/partner"
                const val SEAT_ZONE = "movies/seat_zone"
                const val SEAT_ZONE_SUMMARY = "movies/seat_zone/summary"
                const val SHOWTIME = "movies/showtime"
                const val INFORMATION = "movies/information"
                const val ONLINE_PAYMENT = "movies/online_payment"
                const val KID_CINEMA = "movies/kid_cinema"
                const val IMAX = "movies/imax"
                const val C4DX = "movies/4dx"
            }

            object CINEMAS {
                const val CINEMA = "cinemas/cinemas"
                const val CINEMA_AREA = "cinemas/area"
                const val KRUNGSRI_IMAX_PARAGON_CINEPLEX = "cinemas/cinemas/krungsri_imax_paragon_cineplex"
                const val FAVORITE ="cinemas/favorite"
            }

            object REWARD {
                const val TITLE = "reward"
                const val ALL = "rewards/all"
                const val PROMOTION = "rewards/promotion"
            }

            object MYPROFILE {
                const val TITLE = "my_profile"
                const val DETAIL = "my_profile/detail"
                const val M_GEN_POINT_HISTORY = "my_profile/m_gen_point_history"
                const val M_CASH_TRANSACTION_HISTORY = "my_profile/m_cash_transaction_history"
                const val MY_TICKETS_COLLECTIONS = "my_profile/my_tickets/collections"
                const val MY_TICKETS_VALID = "my_profile/my_tickets/valid"
                /**
                 * MY_REWARD_TITLE and REWARD_TITLE end with "/", unlike the other names in this
                 * group, so text appended to them forms a further path segment.
                 */
                const val MY_REWARD_TITLE = "my_profile/my_rewards/"
                const val MY_REWARD_ALL = "my_profile/my_reward/all"
                const val INBOX = "my_profile/inbox"
                const val MY_FRIENDS_FOLLOWERS = "my_profile/my_friends/followers"
                const val MY_FRIENDS_FOLLOWING = "my_profile/my_friends/following"
                const val CARD_INFO = "my_profile/card_info"
                const val REWARD_TITLE = "my_profile/rewards/"
                const val REWARD_ALL = "my_profile/rewards/all"
                const val SETTING = "my_profile/setting"
                const val PAYMENT_STATUS ="my_profile/payment_status"
                const val PAYMENT_METHOD ="my_profile/payment_method"
                const val BOOKMARK_MOVIE_WATCHED ="my_profile/bookmark_movie/watched"
                const val BOOKMARK_MOVIE_INTERESTED ="my_profile/bookmark_movie/interested"
                const val BOOKMARK_MOVIE_RECOMMEND ="my_profile/bookmark_movie/recommend"
            }
        }

        class TRACKINGUSERINFO {
            object LOGINSYSTEM {
                const val MAJOR = "major_system"
                const val FACEBOOK = "facebook"
            }

            object GENDER {
                const val MALE = "male"
                const val FEMALE = "female"
                const val UNKNOWN = ""
            }

            object EVENT_ACTION {
                const val LOGIN = "login"
                const val LOGGED_IN = "logged_in"
                const val REGISTER = "register"
                const val UPDATE_PROFILE = "update_profile"
            }
        }

        /**
         * This sits in the outer class's companion object, so it is read as
         * FIREBASEANALYTIC.USER_INFORMATION.
         */
        companion object {
            const val USER_INFORMATION = "user_information"
        }
    }

    /**
     * Parameter names are lowercase snake_case. A link's query keys must use exactly this text for
     * a lookup by these constants to find them.
     */
    object DEEP_LINK_PARAMETER {
        const val MOVIE_ID: String = "movie_id"
        const val SHOWTIME_SESSION_ID: String = "showtime_session_id"
        const val CINEMA_ID: String = "cinema_id"
        const val PROMOTION_ID: String = "promotion_id"
        const val REWARD_ID: String = "reward_id"
        const val MY_REWARD_DETAIL_ID: String = "my_reward_detail_id"

        const val MOVIE_CATEGORY_TYPE: String = "movie_category_type"

        /**
         * The TYPE values are all distinct, so comparing an incoming value against them can select
         * at most one.
         */
        object TYPE {
            const val MOVIE_DETAIL: String = "movie_detail"
            const val SEATING: String = "seating"
            const val CINEMA_DETAIL: String = "cinema_detail"
            const val REWARD_DETAIL: String = "reward_detail"
            const val MY_PROFILE: String = "my_profile"
            const val MY_REWARD_DETAIL: String = "my_reward_detail"
            const val MAJOR_LIVE: String = "major_live"
            const val NEW_CHALLENGE: String = "new_challenge"
            const val PROMOTION_DETAIL: String = "promotion_detail"
            const val MOVIE_CATEGORY: String = "movie_category"
            const val FRIEND_LIST: String = "friend_list"
        }
    }

    /**
     * Only the three GeofenceStatusCodes listed have messages. get returns null for any other
     * status code, so callers need their own default text.
     */
    val GEO_ERROR: HashMap<Int, String> = hashMapOf(
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE to "Geofence service is not available now",
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES to "Your app has registered too many geofences",
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS to "You have provided too many PendingIntents to the addGeofences() call",
    )

    /**
     * Stays null until setCommingSoonModel or a direct assignment runs.
     */
    var commingSoonModel: CommingSoonModel? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setLogintTokenCall") fun setLogintToken(value: String?) { logintToken = value }
    @JvmName("getFormMemberIDCall") fun getFormMemberID() = formMemberID
    @JvmName("setCommingSoonModelCall") fun setCommingSoonModel(value: CommingSoonModel?) { commingSoonModel = value }
    @JvmName("getCinemaIDCall") fun getCinemaID() = cinemaID
    @JvmName("setDeviceWidthCall") fun setDeviceWidth(value: Int) { deviceWidth = value }
    @JvmName("setFormMemberIDCall") fun setFormMemberID(value: String) { formMemberID = value }
    /**
     * This replaces the list reference, so later MovieAdvanceTicketList reads return the new list.
     * The old list is left as it was.
     */
    @JvmName("setMovieAdvanceTicketListCall") fun setMovieAdvanceTicketList(value: ArrayList<RealMovieModel>) { movieAdvanceTicketList = value }
    /**
     * The Int is widened to Long without scaling, so callers pass milliseconds. For example,
     * 600000 reproduces the ten-minute default.
     */
    @JvmName("setCOUNT_DOWN_MINUTESCall") fun setCOUNT_DOWN_MINUTES(value: Int) { COUNT_DOWN_MINUTES = value.toLong() }
    @JvmName("setTotalMcashWithPromotionCall") fun setTotalMcashWithPromotion(value: Int) { totalMcashWithPromotion = value }
    @JvmName("setCompareTotalCall") fun setCompareTotal(value: Int) { compareTotal = value }
    @JvmName("setCinemaIDCall") fun setCinemaID(value: String) { cinemaID = value }

    /** movieAdvanceTicketList under the capitalised name the old movies tab reads. */
    val MovieAdvanceTicketList: ArrayList<RealMovieModel>
        @JvmName("getMovieAdvanceTicketListCall") get() = movieAdvanceTicketList

    /** The Vista booking number of the ticket the old summary stores as a guest ticket; nothing sets it (null). */
    var vistaBookingNumber: String? = null

    // Members in the form (call or property) the older generation uses them.
    @JvmName("isLibraryNotMatchCall") fun isLibraryNotMatch() = isLibraryNotMatch
}
