/*
 * Publishes the monitor's current connected flag into the connectivity source's status flow.
 */
package app.branch

class ConnectivityCheck(private val monitor: NetworkMonitor) {
    suspend fun run() {
        monitor.connectivitySource.statusFlow.emit(monitor.connected)
    }
}
