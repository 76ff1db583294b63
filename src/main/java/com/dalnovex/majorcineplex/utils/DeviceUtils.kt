package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.UUID

/** Device facts the older generation reads: its install id and whether it is on Wi-Fi. */
object DeviceUtils {
    /** Gives this install a UUID in the shared preferences once; later calls keep it. */
    fun setupUUID(context: Context) {
        val preferences = SharedPreferenceHelper.getInstance(context)
        if (preferences.uuid.isEmpty()) {
            preferences.uuid = UUID.randomUUID().toString()
        }
    }

    fun isConnectedByWifi(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
