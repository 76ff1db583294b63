/*
 * String helpers for extracting file names and building an internal path from them, Base64 and URL
 * encoding, and grouping card digits.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.net.URLEncoder

/**
 * split always returns at least one element, so null comes only from a null receiver. "a/b.png"
 * gives "b.png", and a trailing splitter gives "".
 */
fun String?.fileNameWithExtension(splitter: String = "/"): String?{
    val imgArr = this?.split(splitter)
    if(!imgArr.isNullOrEmpty() && imgArr.isNotEmpty())
        return imgArr[(imgArr.size-1)]
    return null
}

fun String?.getInternalFilePath(context: Context): String {
    // A null receiver produces the literal segment "null", for example ".../null".
    return "${getInternalPath(context)}/${this.fileNameWithExtension()}"
}

// Returns the app's data directory, or the package name if it cannot be resolved.
private fun getInternalPath(context: Context): String {
    val packageManager = context.packageManager
    var packageName = context.packageName
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        packageName = packageInfo.applicationInfo.dataDir
    } catch (e: PackageManager.NameNotFoundException) {
        Log.w("StringExtensions", "Error Package name not found ", e)
    }
    return packageName
}

/**
 * Base64.DEFAULT wraps lines and appends a newline, so the output contains line breaks.
 */
fun String.encrypt(): String =  Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Input that is not valid Base64 makes decode throw IllegalArgumentException.
 */
fun String.decrypt(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)

fun String.formatCreditCard(): String {
    val builder = StringBuilder()

    for (i in indices) {
        // A dash goes before every fourth character except the first, so "1234567812345678"
        // becomes "1234-5678-1234-5678" with no trailing dash.
        if (i != 0 && i % 4 == 0) builder.append('-')
        builder.append(this[i])
    }

    return builder.toString()
}
