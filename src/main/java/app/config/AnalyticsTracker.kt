package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's feature switches ("Fast_Booking", "Dynamic_Ads", ...), read from Firebase Remote Config. */
class AnalyticsTracker(private val remoteConfig: FirebaseRemoteConfig) {
    fun isEnabled(feature: String): Boolean = remoteConfig.getBoolean(feature)

    fun isFeatureEnabled(feature: String): Boolean = isEnabled(feature)

    /** A text value of the remote config, such as "PRIVACY_POLICY_URL"; "" when it is not set. */
    fun getConfigValue(key: String): String = remoteConfig.getString(key)
}
