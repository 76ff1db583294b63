@file:JvmName("GoogleApiCalls")

package com.dalnovex.majorcineplex

import android.support.v4.app.FragmentActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsApi

/**
 * enableAutoManage for the old main screen, a support-library activity: the served Play services manage a client
 * only on an androidx activity, so this one is not tied to the activity's lifecycle (the screen connects it
 * itself); connection failures still reach the listener.
 */
fun GoogleApiClient.Builder.enableAutoManage(activity: FragmentActivity,
                                             listener: GoogleApiClient.OnConnectionFailedListener): GoogleApiClient.Builder =
    addOnConnectionFailedListener(listener)

/** checkLocationSettings with the screen's client field, which is null only before highAccuracyCheck builds it. */
fun SettingsApi.checkLocationSettings(client: GoogleApiClient?, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> =
    checkLocationSettings(client!!, request)
