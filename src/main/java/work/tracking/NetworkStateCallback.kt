/*
 * Mirrors the system's network callbacks into the shared NetworkMonitor. Each available or lost
 * network is added to or removed from its set, the connected flag is recomputed, and a
 * ConnectivityCheck is launched in the background.
 */
package work.tracking

import android.net.ConnectivityManager
import android.net.Network
import app.branch.ConnectivityCheck
import app.branch.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Keeps the monitor's set of usable networks, and its connected flag, in step with the system. */
class NetworkStateCallback(private val monitor: NetworkMonitor, val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.activeNetworks.add(network)
        update()
    }

    override fun onLost(network: Network) {
        monitor.activeNetworks.remove(network)
        update()
    }

    private fun update() {
        // Taken from the whole set, so losing one of two networks leaves it true.
        monitor.connected = monitor.activeNetworks.isNotEmpty()
        scope.launch { ConnectivityCheck(monitor).run() }
    }

    private companion object {
        /**
         * All instances share this one scope; the SupervisorJob keeps one failed check from
         * cancelling the others.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
