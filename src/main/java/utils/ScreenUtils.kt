@file:JvmName("ScreenUtils")

package utils

import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.AppUtils
import app.common2.BackNavigator

/** Whether the GPS provider is on (network location does not count). */
fun Context.isGpsEnabled(): Boolean = AppUtils.isGpsEnabled(this)

/** Hides the soft keyboard from [fragment]'s window. */
fun hideKeyboard(fragment: Fragment) = BackNavigator.hideKeyboard(fragment)
