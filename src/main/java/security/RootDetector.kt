/*
 * Looks for signs of root and of tampering. Root signs are test-keys in the build tags, su
 * binaries or Superuser.apk at fixed paths, and known superuser packages. Tampering is a package
 * name other than APP_PACKAGE, or the debuggable flag in a non-debug build.
 */
package security

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.dalnovex.majorcineplex.BuildConfig
import java.io.File

/**
 * Tells whether the device is rooted or this app has been tampered with (repackaged under another
 * name, or made debuggable in a release build).
 */
class RootDetector(private val context: Context) {

    fun isDeviceRootedOrAppTampered(): Boolean = isDeviceRooted() || isAppTampered()

    /**
     * Checks run in this order and stop at the first hit: build tags, then file paths, then
     * installed packages. A null Build.TAGS counts as no hit.
     */
    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            SU_PATHS.any { File(it).exists() } ||
            ROOT_PACKAGES.any { isInstalled(it) }

    fun isAppTampered(): Boolean {
        val info = context.applicationInfo
        // Infix and binds tighter than !=, so this tests only the FLAG_DEBUGGABLE bit of the
        // flags.
        val debuggable = info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return context.packageName != APP_PACKAGE || (debuggable && !BuildConfig.DEBUG)
    }

    /**
     * getPackageInfo throws when the package is not found; any exception here reads as not
     * installed.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        private const val APP_PACKAGE = "com.dalnovex.majorcineplex"

        private val SU_PATHS = listOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        private val ROOT_PACKAGES = listOf(
            "com.noshufou.android.su",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.topjohnwu.magisk"
        )
    }
}
