@file:JvmName("ComposeValues")

package app.factories

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

// Compose functions that take or give inline values have mangled JVM names, so the Java theme
// classes reach them through these.

fun colorText(value: Long): String = Color(value.toULong()).toString()

fun dpText(value: Float): String = Dp(value).toString()

fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
