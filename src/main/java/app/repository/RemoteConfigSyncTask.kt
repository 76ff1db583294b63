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
 * Builds the app configuration from the API response and persists selected values to preferences.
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

        // Null when the response has no ads block. A missing google entry gives an empty id and
        // disabled ads.
        val adInfo = configResponse.ads?.let { ad ->
            AdInfoModel(ad.google?.adId.orEmpty(), ad.google?.isEnabled == true)
        }

        // Null when the response has no platform block. Android and version are each null when
        // absent.
        val platform = configResponse.platform?.let { platform ->
            PlatformModel(
                platform.android?.let { android ->
                    AndroidModel(
                        android.storeUrl.orEmpty(),
                        android.version?.let { version ->
                            VersionModel(version.minimum.orEmpty(), version.latest.orEmpty())
                        }
                    )
                }
            )
        }

        // Every nullable response field falls back to an empty string, zero, false or an empty
        // list, so only platform and maintenance can be null here. A missing latest or minimum
        // version is compared as "0.0.1".
        val config = AppConfigurationModel(
            configResponse.name.orEmpty(),
            adInfo?.adId.orEmpty(),
            adInfo?.isEnabled ?: false,
            configResponse.mapSearchRadius ?: 0.0,
            configResponse.myTicketBufferTime ?: 0.0,
            configResponse.showtimeExpiration ?: 0.0,
            platform,
            // Compare the app version with the latest version to determine if an update is needed
            APP_VERSION.versionToNumber() < (platform?.android?.version?.latest ?: "0.0.1").versionToNumber(),
            // Compare the app version with the minimum version to determine if a force update is needed
            APP_VERSION.versionToNumber() < (platform?.android?.version?.minimum ?: "0.0.1").versionToNumber(),
            configResponse.orderCompleteMaximumRetries ?: 0,
            configResponse.paymentMethods ?: listOf<String>(),
            configResponse.enabledAdSlots ?: listOf<String>(),
            configResponse.maintenance?.let { maintenance ->
                // The en and th texts are passed through with no fallback, unlike the other fields.
                MaintenanceModel(MaintenanceMessage(maintenance.message?.en, maintenance.message?.th))
            },
            configResponse.discountsJson?.let { discounts ->
                DiscountsModel(discounts.isShowHomeDiscounts ?: false, discounts.kioskRedemptionExpirationTime ?: 0)
            } ?: DiscountsModel(false, 0),
            configResponse.mgen?.let { mgen ->
                AccountVisibilityModel(mgen.isEnableRegistration ?: false, mgen.isShowInAccount ?: false)
            } ?: AccountVisibilityModel(false, false),
            configResponse.mpass?.let { mpass ->
                MpassModel(mpass.isEnableRedemption ?: false, mpass.isShowInAccount ?: false, mpass.isEnableSubscription ?: false)
            } ?: MpassModel(false, false, false)
        )


        // The cast throws ClassCastException if the store is of another type, so sync then fails
        // after the fetch but before any preference is written.
        val appPrefs = repository.localDataManager as AppDataRepository

        // Remote config keys assigning
        withContext(Dispatchers.IO) {
            // Every key is written on each sync, so a field missing from the response overwrites
            // the stored value with its default rather than keeping the old one.
            appPrefs.preferences.setFloat("key_map_radius", config.mapSearchRadius.toFloat()
            )
        }

        // The list is stored as a JSON array string, so an absent list is stored as "[]" and
        // readers must decode it with the same serializer.
        appPrefs.preferences.setString("key_payment_methods", appPrefs.json.encodeToString(
                serializer = ListSerializer(String.serializer()),
                value = config.paymentMethods
            )
        )

        appPrefs.preferences.setString("key_ads_slots", appPrefs.json.encodeToString(
                serializer = ListSerializer(String.serializer()),
                value = config.enabledAdSlots
            )
        )

        withContext(Dispatchers.IO) {
            appPrefs.preferences.setInt("key_max_order_retry_count", config.orderCompleteMaximumRetries
            )
        }


        appPrefs.preferences.setString("key_google_ad_id", config.adsId
        )

        appPrefs.preferences.setBoolean("key_visible_google_ad", config.isAdEnabled
        )

        withContext(Dispatchers.IO) {
            // The value is in minutes and toLong truncates any fraction before conversion: 15.0
            // gives 900000 ms, and 1.5 gives 60000 ms.
            appPrefs.preferences.setLong("key_ticket_buffer_time", TimeUnit.MINUTES.toMillis(config.myTicketBufferTime.toLong())
            )
        }

        withContext(Dispatchers.IO) {
            // Same minutes-to-milliseconds conversion with truncation as the ticket buffer time,
            // so 30.0 is stored as 1800000.
            appPrefs.preferences.setLong("key_show_time_expiration", TimeUnit.MINUTES.toMillis(config.showtimeExpiration.toLong())
            )
        }

        // Uses the same "0.0.1" fallback as isForceUpdate, so the stored minimum matches the one
        // that decision used.
        appPrefs.preferences.setString("key_min_version", config.platform?.android?.version?.minimum ?: "0.0.1"
        )

        appPrefs.preferences.setBoolean("key_is_show_home_discounts", config.discounts.isShowHomeDiscounts
        )

        withContext(Dispatchers.IO) {
            // Stored without unit conversion, unlike the buffer and expiration times.
            appPrefs.preferences.setInt("key_kiosk_expiration_time", config.discounts.kioskRedemptionExpirationTime
            )
        }

        appPrefs.preferences.setBoolean("key_mgen_is_enable_registration", config.mgen.isEnableRegistration
        )

        appPrefs.preferences.setBoolean("key_mgen_is_show_in_account", config.mgen.isShowInAccount
        )

        appPrefs.preferences.setBoolean("key_mpass_is_enable_redemption", config.mpass.isEnableRedemption
        )

        appPrefs.preferences.setBoolean("key_mpass_is_show_in_account", config.mpass.isShowInAccount
        )

        appPrefs.preferences.setBoolean("key_mpass_is_enable_subscription", config.mpass.isEnableSubscription
        )

        // Return the updated AppConfigurationModel
        return config
    }

    companion object {
        /** This build's version is older than [version]. */
        fun isOlderThan(version: String): Boolean = APP_VERSION.versionToNumber() < version.versionToNumber()

        /** The version of this build, compared with the configuration's latest and minimum. */
        private const val APP_VERSION = "7.18.4"

        /** "7.18.4" as 7018004: each part up to three digits, missing parts count as 0. */
        private fun String.versionToNumber(): Long =
            split('.').take(3).map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
                .let { parts -> (parts + List(3 - parts.size) { 0L }) }
                .fold(0L) { acc, part -> acc * 1000 + part }
    }
}
