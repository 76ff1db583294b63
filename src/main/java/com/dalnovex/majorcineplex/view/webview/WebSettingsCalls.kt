@file:JvmName("WebSettingsCalls")

package com.dalnovex.majorcineplex.view.webview

import android.webkit.WebSettings

/** WebSettings.setAppCacheEnabled, which the platform dropped in API 33 (the app cache it switched is gone): nothing to switch. */
fun WebSettings.setAppCacheEnabled(enabled: Boolean) {
}
