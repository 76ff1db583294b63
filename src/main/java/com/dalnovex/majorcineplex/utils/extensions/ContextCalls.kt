@file:JvmName("ContextCalls")

package com.dalnovex.majorcineplex.utils.extensions

import android.app.Activity
import android.content.Context

// setAppLanguage and setWindowBrightness in the plain-function form the older generation calls them.
fun setAppLanguage(context: Context, lang: String) = context.setAppLanguage(lang)

fun setWindowBrightness(activity: Activity, brightness: Float) = activity.setWindowBrightness(brightness)
