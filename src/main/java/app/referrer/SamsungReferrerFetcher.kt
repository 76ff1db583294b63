/*
 * Reads install referrer details from the Samsung referrer SDK. It returns null when the SDK class
 * is missing or when any exception other than cancellation occurs. fetch turns the SDK's
 * callback-based connection into a suspend call through a CompletableDeferred: the setup callback
 * completes it with details or an error, and a disconnect fails it only while it is still pending.
 * On success the connection stays open and its endConnection goes into the returned details; if
 * the await throws, the connection is ended here.
 */
package app.referrer

import android.content.Context
import cd.Logger2
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import mw.isClassAvailable
import vt.ReferrerDetails

class SamsungReferrerFetcher(
    private val context: Context,
) {
    suspend fun fetch(): ReferrerDetails? {
        // The Samsung referrer SDK is optional at runtime.
        if (!"com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient".isClassAvailable())
            return null
        return try {
            val deferred = CompletableDeferred<ReferrerDetails>()
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(
                object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // Any code other than OK fails the deferred with that code in the message,
                        // so await throws and the outer catch logs it and returns null.
                        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                            deferred.completeExceptionally(IllegalStateException("p0 is ${responseCode}"))
                            return
                        }

                        // A throw here would surface inside the SDK callback instead of at await,
                        // so it is routed into the deferred.
                        val details = try {
                            referrerClient.installReferrer
                        } catch (e: Exception) {
                            deferred.completeExceptionally(e)
                            return
                        }
                        // The timestamps are widened to Long, and endConnection is handed over
                        // because a successful fetch leaves the connection open for the consumer
                        // to close.
                        deferred.complete(
                            ReferrerDetails(
                                details.referrerUrl,
                                details.referrerClickTimestampSeconds.toLong(),
                                details.installBeginTimestampSeconds.toLong(),
                                details.instantExperienceLaunched,
                                referrerClient::endConnection
                            )
                        )
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        // Has no effect once the result has been delivered.
                        deferred.completeExceptionally(IllegalStateException("disconnected"))
                    }
                } as InstallReferrerStateListener
            )
            // The setup callback or a disconnect resumes this.
            try {
                // Any throwable from the await, including cancellation, ends the connection before
                // it is rethrown.
                deferred.await()
            } catch (e: Throwable) {
                referrerClient.endConnection()
                throw e
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.log("Caught getSamsungGalaxyStoreReferrerDetails exception: ${e}")
            null
        }
    }
}
