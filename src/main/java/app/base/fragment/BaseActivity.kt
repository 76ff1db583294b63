/*
 * Applies the user's preferred language to every activity extending this class. The context is
 * wrapped with that locale before attachment, and any configuration change recreates the activity
 * so the wrapping runs again.
 */
package app.base.fragment

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.repository.CinemaUseCase
import app.common2.AppUtils
import cache.AppDataRepository
import org.koin.android.ext.android.get

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        val cinemaUseCase: CinemaUseCase = get()
        // A null base context is passed through unchanged; the cast below throws if the location
        // repository is another type.
        super.attachBaseContext(newBase?.let {
            AppUtils.withLocale(it, (cinemaUseCase.locationRepository as AppDataRepository).preferredLanguage)
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreating makes attachBaseContext run again on the new instance, reapplying the stored
        // language.
        recreate()
    }
}
