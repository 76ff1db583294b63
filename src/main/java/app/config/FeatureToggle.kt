package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's feature switches ("NEWS_ENABLE", "Edit_Profile", "Dynamic_Ads", ...), read from Firebase
 * Remote Config; a key the config does not hold is off.
 */
class FeatureToggle {
    fun isEnabled(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}
