/*
 * Checks runtime permission state and requests a fixed set of permissions. isPermissionGranted and
 * hasPermissions both answer whether every given permission is granted, but they differ on empty
 * input: the first returns false and the second returns true. callAllPermission asks for the whole
 * PERMISSIONS array at once under request code PERMISSION_ALL. isLocationPermissionGranted passes
 * the two location permissions through isPermissionGranted.
 */
package com.dalnovex.majorcineplex.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

class PermissionUtils {
    companion object {

        /**
         * Request code sent with the batch request, so the activity's onRequestPermissionsResult
         * receives 1; this value and PERMISSIONS are mutable shared state.
         */
        var PERMISSION_ALL = 1
        var PERMISSIONS = arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * isPermissionGranted
         * check that all given permissions are granted
         */
        fun isPermissionGranted(activity: Activity?, context: Context? = null, vararg permissions: String): Boolean {
            // With neither an activity nor a context there is nothing to check against, so the
            // answer is false.
            if (activity != null || context != null) {
                if (permissions.isNotEmpty()) {
                    activity?.let {
                        permissions.forEach {
                            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                                return false
                            }
                        }
                    } ?: run {
                        // This branch runs only when activity is null, so the outer check
                        // guarantees that context is non-null here.
                        permissions.forEach {
                            if (ContextCompat.checkSelfPermission(context!!, it) != PackageManager.PERMISSION_GRANTED) {
                                return false
                            }
                        }
                    }

                } else {
                    return false
                }
            } else {
                return false
            }

            return true
        }

        /**
         * isLocationPermissionGranted
         * allow fine and coarse locations
         */
        fun isLocationPermissionGranted(activity: Activity?, context: Context? = null): Boolean {
            return isPermissionGranted(activity, context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
            ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Whenever any permission is missing, this requests all of PERMISSIONS, including ones
         * already granted.
         */
        fun callAllPermission(context: Activity) {
            if (!hasPermissions(context, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(context, PERMISSIONS, PERMISSION_ALL)
            }
        }
    }
}
