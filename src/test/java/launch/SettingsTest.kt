/*
 * Uses AppRun to start at home without signing in, then taps a More row and waits for the settings
 * destination before reading its binding.
 */
package launch

import app.databinding.ToggleSettingsBinding
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings: More's settings row opens the settings screen with its notification switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SettingsTest {

    /**
     * Stops the global Koin context so the next test's AppRun can start its own.
     */
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun settingsOpensFromMore() {
        val run = AppRun()
        val activity = run.startHome()
        run.openMore(activity).rows.tvPaymentCancelTotalAmountTitle.tap()
        run.waitFor(activity, R.id.settingsFragment)
        assertTrue((activity.binding() as ToggleSettingsBinding).toggleSwitch.isShown)
    }
}
