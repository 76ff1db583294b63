package com.dalnovex.majorcineplex.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repository.RemoteConfigSyncTask
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Periodic work that fetches the app configuration again and stores it. A failed fetch is retried. */
class UpdateConfigWorkManager(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result = try {
        RemoteConfigSyncTask(get()).sync()
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }
}
