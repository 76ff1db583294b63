/*
 * Fetches the remote configuration from the repository's configuration API and converts the
 * nullable response into an AppConfigurationModel, giving a default to each field that can be
 * missing. It then writes selected values into the data repository's preferences and returns the
 * model. The update flags compare this build's version with the latest and minimum versions, after
 * the companion's versionToNumber turns each version into a single number. The private top-level
 * functions and properties at the end let sync() build and read the Java model classes with named
 * arguments and the names it uses.
 */
package app.repository

import app.api.models.*
import app.model.*
import cache.AppDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.concurrent.TimeUnit

/**
 * Holds the settings repository only to reach its configurationApi and dataRepository; the task
 * keeps no state of its own between calls, so each sync() starts from a fresh fetch.
 */
class RemoteConfigSyncTask constructor(private val repository: SettingsRepositoryImpl) {

    /**
     * Synchronizes remote configuration with the Configuration API service.
     *
     * @return The updated AppConfigurationModel.
     */
    suspend fun sync(): AppConfigurationModel {

        // Fetch the configuration from the Configuration API service
        val configResponse = repository.configurationApi.getConfiguration()

        // A missing ads block leaves adInfo null, which later gives an empty ad id and hidden ads;
        // with ads present, a null google block or a null isEnabled still reads as disabled
        // because only an exact true passes the check.
        val adInfo = configResponse.ads?.let { ad ->
            AdInfoModel(
                adId = ad.google?.adId.orEmpty(),
                isEnabled = ad.google?.isEnabled == true
            )
        }

        // Each nested level stays nullable: a missing android or version block remains null in the
        // model instead of getting empty defaults, while strings that are null inside a present
        // block fall back to empty.
        val platform = configResponse.platform?.let { platform ->
            PlatformModel(
                android = platform.android?.let { android ->
                    AndroidModel(
                        storeUrl = android.storeUrl.orEmpty(),
                        version = android.version?.let { version ->
                            VersionModel(
                                minimum = version.minimum.orEmpty(),
                                latest = version.latest.orEmpty()
                            )
                        }
                    )
                }
            )
        }

        // Missing numbers become 0 and missing lists become empty, while the discount, mgen and
        // mpass models fall back to all-false values; only platform and maintenance can stay null.
        // For the update flags, a latest of 7.19.0 gives 7019000, which is greater than 7018004,
        // so isShouldUpdate is true. A missing version falls back to 0.0.1, which is 1, so neither
        // flag is set. No preference is written until this model is complete, so a failing fetch
        // leaves the stored values as they were.
        val config = AppConfigurationModel(
            name = configResponse.name.orEmpty(),
            googleAdId = adInfo?.adId.orEmpty(),
            isGoogleAdVisible = adInfo?.isEnabled ?: false,
            mapSearchRadius = configResponse.mapSearchRadius ?: 0.0,

            ticketBufferTime = configResponse.myTicketBufferTime ?: 0.0,
            showtimeExpiration = configResponse.showtimeExpiration ?: 0.0,
            platform = platform,

            // Compare the app version with the latest version to determine if an update is needed
            isShouldUpdate = "7.18.4".versionToNumber() <
                    (platform?.android?.version?.latest ?: "0.0.1").versionToNumber(),

            // Compare the app version with the minimum version to determine if a force update is needed
            isForceUpdate = "7.18.4".versionToNumber() <
                    (platform?.android?.version?.minimum ?: "0.0.1").versionToNumber(),

            orderCompleteMaximumRetries = configResponse.orderCompleteMaximumRetries ?: 0,
            paymentMethods = configResponse.paymentMethods ?: listOf(),
            enabledAdSlots = configResponse.enabledAdSlots ?: listOf(),
            maintenance = configResponse.maintenance?.let { maintenance ->
                MaintenanceModel(
                    message = maintenance.message.run {
                        // Inside run, en and th name the properties of the response's maintenance
                        // message, so each language's text is copied across as it is.
                        MaintenanceMessage(
                            en = en,
                            th = th
                        )
                    }
                )
            },
            discounts = configResponse.discountsJson?.let { discounts ->
                DiscountsModel(
                    isShowHomeDiscounts = discounts.isShowHomeDiscounts ?: false,
                    kioskRedemptionExpirationTime = discounts.kioskRedemptionExpirationTime ?: 0
                )
            } ?: DiscountsModel(
                isShowHomeDiscounts = false,
                kioskRedemptionExpirationTime = 0
            ),

            mgen = configResponse.mgen?.let { mgen ->

                AccountVisibilityModel(
                    isEnableRegistration = mgen.isEnableRegistration ?: false,
                    isShowInAccount = mgen.isShowInAccount ?: false

                )
            } ?: AccountVisibilityModel(


                isEnableRegistration = false,
                isShowInAccount = false
            ),
            mpass = configResponse.mpass?.let { mpass ->

                MpassModel(
                    isEnableRedemption = mpass.isEnableRedemption ?: false,
                    isShowInAccount = mpass.isShowInAccount ?: false,
                    isEnableSubscription = mpass.isEnableSubscription ?: false
                )
            } ?: MpassModel(
                isEnableRedemption = false,
                isShowInAccount = false,
                isEnableSubscription = false
            )

        )


        // From here on, preferences are written one key at a time in this order; if a write
        // throws, the keys before it keep their new values and the later ones keep their old ones.
        val appPrefs = repository.dataRepository

        // Remote config keys assigning
        withContext(Dispatchers.IO) {
            // The radius is narrowed from Double to Float for storage, so key_map_radius holds
            // only Float precision.
            appPrefs.preferences.setFloat(
                key = "key_map_radius",
                value = config.mapSearchRadius.toFloat()
            )
        }

        // Both lists are stored as JSON array strings; a list absent from the response was already
        // turned into an empty list, which is stored as [].
        appPrefs.preferences.setString(
            key = "key_payment_methods",
            value = appPrefs.json.encodeToString(
                serializer = ListSerializer(String.serializer()),
                value = config.paymentMethods
            )
        )

        appPrefs.preferences.setString(
            key = "key_ads_slots",
            value = appPrefs.json.encodeToString(
                serializer = ListSerializer(String.serializer()),
                value = config.enabledAdSlots
            )
        )

        withContext(Dispatchers.IO) {
            appPrefs.preferences.setInt(
                key = "key_max_order_retry_count",
                value = config.orderCompleteMaximumRetries
            )
        }


        // The ad id and visibility are read from the model's adsId and isAdEnabled through the
        // extension properties at the end of the file.
        appPrefs.preferences.setString(
            key = "key_google_ad_id",
            value = config.googleAdId
        )

        appPrefs.preferences.setBoolean(
            key = "key_visible_google_ad",
            value = config.isGoogleAdVisible
        )

        withContext(Dispatchers.IO) {
            // The response gives minutes but the stored value is in milliseconds, and toLong drops
            // any fraction first, so 15.9 minutes is stored as 900000 ms.
            appPrefs.preferences.setLong(
                key = "key_ticket_buffer_time",
                value = TimeUnit.MINUTES.toMillis(config.ticketBufferTime.toLong())
            )
        }

        withContext(Dispatchers.IO) {
            appPrefs.preferences.setLong(
                key = "key_show_time_expiration",
                value = TimeUnit.MINUTES.toMillis(config.showtimeExpiration.toLong())
            )
        }

        // Uses the same 0.0.1 fallback as isForceUpdate, so when the server sends no minimum, the
        // stored minimum and the force-update flag agree.
        appPrefs.preferences.setString(
            key = "key_min_version",
            value = config.platform?.android?.version?.minimum ?: "0.0.1"
        )

        appPrefs.preferences.setBoolean(
            key = "key_is_show_home_discounts",
            value = config.discounts.isShowHomeDiscounts
        )

        withContext(Dispatchers.IO) {
            // The kiosk redemption time is stored as given, with no unit conversion, unlike the
            // buffer and expiration times.
            appPrefs.preferences.setInt(
                key = "key_kiosk_expiration_time",
                value = config.discounts.kioskRedemptionExpirationTime
            )
        }

        appPrefs.preferences.setBoolean(
            key = "key_mgen_is_enable_registration",
            value = config.mgen.isEnableRegistration
        )

        appPrefs.preferences.setBoolean(
            key = "key_mgen_is_show_in_account",
            value = config.mgen.isShowInAccount
        )

        appPrefs.preferences.setBoolean(
            key = "key_mpass_is_enable_redemption",
            value = config.mpass.isEnableRedemption
        )

        appPrefs.preferences.setBoolean(
            key = "key_mpass_is_show_in_account",
            value = config.mpass.isShowInAccount
        )

        appPrefs.preferences.setBoolean(
            key = "key_mpass_is_enable_subscription",
            value = config.mpass.isEnableSubscription
        )

        // Return the updated AppConfigurationModel
        return config
    }

    /**
     * Version comparison lives here so it can be used without a task instance.
     * isOlderThan("7.18.10") compares 7018004 with 7018010 and returns true, and "7.18" is padded
     * to 7018000. A part such as 4-beta reads as 4, a part with no leading digit reads as 0, and
     * any parts after the third are ignored.
     */
    companion object {
        /** The version of this build, compared with the configuration's latest and minimum. */
        private const val APP_VERSION = "7.18.4"

        /** This build's version is older than [version]. */
        fun isOlderThan(version: String): Boolean = APP_VERSION.versionToNumber() < version.versionToNumber()

        /** "7.18.4" as 7018004: each part up to three digits, missing parts count as 0. */
        private fun String.versionToNumber(): Long =
            split('.').take(3).map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
                .let { parts -> parts + List(3 - parts.size) { 0L } }
                .fold(0L) { acc, part -> acc * 1000 + part }
    }
}

// The config models are Java classes, whose constructors take their arguments by position only.
// These let sync() name its arguments; each passes the values through to the constructor unchanged.

private fun AdInfoModel(adId: String, isEnabled: Boolean): AdInfoModel =
    app.model.AdInfoModel(adId, isEnabled)

private fun PlatformModel(android: AndroidModel?): PlatformModel = app.model.PlatformModel(android)

private fun AndroidModel(storeUrl: String, version: VersionModel?): AndroidModel =
    app.model.AndroidModel(storeUrl, version)

private fun VersionModel(minimum: String, latest: String): VersionModel = app.model.VersionModel(minimum, latest)

/**
 * Arguments go to the Java constructor strictly by position, so a new field has to be added at the
 * same place here and in that constructor's parameter list, or values land in the wrong fields.
 */
private fun AppConfigurationModel(
    name: String,
    googleAdId: String,
    isGoogleAdVisible: Boolean,
    mapSearchRadius: Double,
    ticketBufferTime: Double,
    showtimeExpiration: Double,
    platform: PlatformModel?,
    isShouldUpdate: Boolean,
    isForceUpdate: Boolean,
    orderCompleteMaximumRetries: Int,
    paymentMethods: List<String>,
    enabledAdSlots: List<String>,
    maintenance: MaintenanceModel?,
    discounts: DiscountsModel,
    mgen: AccountVisibilityModel,
    mpass: MpassModel
): AppConfigurationModel = app.model.AppConfigurationModel(
    name, googleAdId, isGoogleAdVisible, mapSearchRadius, ticketBufferTime, showtimeExpiration, platform,
    isShouldUpdate, isForceUpdate, orderCompleteMaximumRetries, paymentMethods, enabledAdSlots, maintenance,
    discounts, mgen, mpass
)

private fun MaintenanceModel(message: MaintenanceMessage): MaintenanceModel = app.model.MaintenanceModel(message)

private fun MaintenanceMessage(en: String, th: String): MaintenanceMessage = app.model.MaintenanceMessage(en, th)

private fun DiscountsModel(isShowHomeDiscounts: Boolean, kioskRedemptionExpirationTime: Int): DiscountsModel =
    app.model.DiscountsModel(isShowHomeDiscounts, kioskRedemptionExpirationTime)

private fun AccountVisibilityModel(isEnableRegistration: Boolean, isShowInAccount: Boolean): AccountVisibilityModel =
    app.model.AccountVisibilityModel(isEnableRegistration, isShowInAccount)

private fun MpassModel(isEnableRedemption: Boolean, isShowInAccount: Boolean, isEnableSubscription: Boolean): MpassModel =
    app.model.MpassModel(isEnableRedemption, isShowInAccount, isEnableSubscription)

// sync() reads the stored values under these names; AppConfigurationModel holds them as adsId,
// isAdEnabled and myTicketBufferTime.
private val AppConfigurationModel.googleAdId: String get() = adsId
private val AppConfigurationModel.isGoogleAdVisible: Boolean get() = isAdEnabled
private val AppConfigurationModel.ticketBufferTime: Double get() = myTicketBufferTime
