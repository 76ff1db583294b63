package app.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import go.CommonUtilsKt

/**
 * The installed package's info, through the API the platform version offers; throws
 * NameNotFoundException when the package is not installed.
 */
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo =
    CommonUtilsKt.getPackageInfoCompat(this, packageName)
