package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Intents of the older generation's permission prompts. */
object IntentUtils {
    /** Opens this app's page in the system settings (to grant a permission that was refused for good). */
    fun getAppSettingIntent(context: Context?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context?.packageName ?: "", null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
