package update

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalnovex.majorcineplex.workmanager.UpdateConfigWorkManager

/** Keeps the app configuration (and with it the update check's versions) fresh. */
class Updater(private val context: Context) {

    /** Refreshes the configuration once as soon as the network allows; the periodic refresh follows. */
    fun initializeUpdater() {
        val request = OneTimeWorkRequest.Builder(UpdateConfigWorkManager::class.java)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("initializeUpdater", ExistingWorkPolicy.REPLACE, request)
    }
}
