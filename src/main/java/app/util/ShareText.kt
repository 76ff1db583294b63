package app.util

import android.content.Context
import go.CommonUtilsKt

/** Opens the system share sheet with [text]. */
fun Context.shareText(text: String) = CommonUtilsKt.shareText(this, text)
