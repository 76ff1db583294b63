/*
 * Holds network state for the app. The constructor registers a NetworkStateCallback and passes it
 * this monitor. connected starts false, and ConnectivityCheck publishes its current value to
 * connectivitySource's status flow.
 */
package app.branch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.buffer.ProfileRepository
import java.util.LinkedHashSet
import work.tracking.NetworkStateCallback

class NetworkMonitor(
    context: Context,
    val connectivitySource: ProfileRepository
) {
    var connected = false
    val activeNetworks = LinkedHashSet<Network>()

    init {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A request with several transport types matches any network that has at least one of
        // them.
        cm.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build(),
            NetworkStateCallback(this, 2))
    }
}
