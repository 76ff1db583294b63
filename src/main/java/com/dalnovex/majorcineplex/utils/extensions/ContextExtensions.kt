/*
 * Activity and Context helpers for window brightness and background, pixel sizes of the action
 * bar, status bar and screen, switching the app language, and checking an installed package's
 * version. getAppLocale turns a language code into a Locale. Both setAppLanguage and
 * getUpdateLanguageContext use it, so they map codes the same way.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import android.util.TypedValue
import java.util.Locale

fun Activity.setWindowBrightness(brightness: Float) {
    // Changing the attributes object alone does not apply it. Assigning it back to
    // window.attributes makes the window take the new brightness.
    this.window.attributes.screenBrightness = brightness
    window.attributes = this.window.attributes
}

fun Activity.fitWindowScreen() {
    this.window
    this.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun Activity.getActionBarHeight(): Float {
    val tv = TypedValue()

    // With a density of 2.0, a 56dp action bar size resolves to 112f pixels. If the theme lacks
    // the attribute, the result is 0f.
    return if (this.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
        TypedValue.complexToDimension(tv.data, this.resources.displayMetrics)
    else
        0f
}

fun Activity.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform dimension is not found, which is why 0 is the
    // fallback.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) this.resources.getDimensionPixelSize(resourceId)
    else 0
}

fun Activity.getScreenHeight() = getScreenSize()[1]

fun Activity.getScreenWidth() = getScreenSize()[0]

/**
 * Returns the width at index 0 and the height at index 1, which getScreenWidth and getScreenHeight
 * rely on.
 */
fun Activity.getScreenSize(): IntArray {

    val metrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(metrics)

    return intArrayOf(metrics.widthPixels, metrics.heightPixels)

}

/**
 * Sets the process-wide default Locale and updates this context's resources in place. The update
 * uses a fresh Configuration that carries only the locale and, from API 17 on, the layout
 * direction.
 */
fun Context.setAppLanguage(lang: String = "en") {
    val locale = getAppLocale(lang)
    val configuration = Configuration()
    Locale.setDefault(locale)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) configuration.setLayoutDirection(
        locale
    )
    resources.updateConfiguration(configuration.apply { this.locale = locale }, resources.displayMetrics)
}

/**
 * Only "th" gives the Thai locale. Any other code, including the default "en", gives Locale.US.
 */
fun getAppLocale(lang: String = "en") = when (lang) {
    "th" -> Locale("th", "th")
    else -> Locale.US
}

fun getUpdateLanguageContext(newContext: Context, lang: String = "en"): Context {

    var context = newContext
    val locale = getAppLocale(lang)

    // Below API 24 the given context is returned unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val config = Configuration()
        config.locale = locale
        config.setLocales(LocaleList(locale))
        context = newContext.createConfigurationContext(config)
    }

    return context
}

fun Context.checkInstallLinePay(): Boolean {
    try {
        val pInfo = this.packageManager.getPackageInfo("jp.naver.line.android", 0)
        // True only when the installed versionCode is at least 230. A missing package gives false
        // through the catch.
        return if (230 <= pInfo.versionCode)
            true
        else
            false
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
}
