package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's feature switches ("Fast_Booking", "Dynamic_Ads", ...), read from Firebase Remote Config. */
class AnalyticsTracker(private val remoteConfig: FirebaseRemoteConfig) {
    fun isEnabled(feature: String): Boolean = remoteConfig.getBoolean(feature)

    fun isFeatureEnabled(feature: String): Boolean = isEnabled(feature)

    /**
     * A text value of the remote config, such as "PRIVACY_POLICY_URL"; its default when the remote
     * config has none (as here, where no config is fetched), else "".
     */
    fun getConfigValue(key: String): String = remoteConfig.getString(key).ifEmpty { DEFAULTS[key].orEmpty() }

    companion object {
        /** The privacy policy's address as the app's own links name it (the older generation's sign-up). */
        val DEFAULTS = mapOf("PRIVACY_POLICY_URL" to "https://static.example/privacy_policy.html")
    }
}
