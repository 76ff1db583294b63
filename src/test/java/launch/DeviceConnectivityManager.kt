package launch

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * ConnectivityManager as a device has it: a callback registered while a network is up is told of that network (available,
 * and what it can do) at once. Robolectric's tells it nothing, so an app that reads its own connected flag right after
 * registering saw no network. Named in robolectric.properties; it tells nothing until a test gives the network
 * capabilities (AppRun does).
 */
@Implements(ConnectivityManager::class)
class DeviceConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest?, callback: ConnectivityManager.NetworkCallback?, handler: Handler?) {
        super.registerNetworkCallback(request, callback, handler)
        callback?.let { announce(it) }
    }

    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback?, handler: Handler?) {
        super.registerDefaultNetworkCallback(callback, handler)
        callback?.let { announce(it) }
    }

    companion object {
        // Callbacks register from the main thread and from WorkManager's.
        private val announced = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<ConnectivityManager.NetworkCallback, Boolean>()))

        /** Tells [callback] of the network that is up, once. */
        fun announce(callback: ConnectivityManager.NetworkCallback) {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val network = cm.activeNetwork ?: return
            val capabilities = cm.getNetworkCapabilities(network) ?: return
            if (announced.add(callback)) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            }
        }
    }
}
