package launch

import app.databinding.ToggleSettingsBinding
import com.dalnovex.majorcineplex.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings: More's settings row opens the settings screen with its notification switch; More's TH and EN switch the language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SettingsTest {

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

    /** More's TH, then EN: the screens are English again (the coming-soon months). */
    @Test
    fun englishAfterThaiShowsEnglishDates() {
        val run = AppRun()
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val app = run.start().also { run.runToFirstScreen(it.get()) }
        for (language in listOf(0, 1)) {
            val before = app.get()
            run.openMore(before).rows.let { if (language == 0) it.tvPaymentCancelVoucherTitle else it.tvPaymentCancelDiscountTitle }.tap()
            run.idleUntil { app.get() !== before && app.get().screen()?.view != null } // the activity is made again in the language
            println("[diag] " + app.get().resources.configuration.locales + " default=" + java.util.Locale.getDefault() + " stored=" + app.get().getSharedPreferences("MajorSharedPreferences", 0).all["key_preferred_language"] + " same=" + (app.get() !== before) + " app=" + app.get().applicationContext.resources.configuration.locales)
        }
        val activity = app.get()
        run.openTab(activity, R.id.moviesFragment)
        views(activity.window.decorView).filterIsInstance<TabLayout>().first { it.id == R.id.statusTabLayout }.getTabAt(1)!!.view.tap()
        run.waitFor(activity, "Orbit Seven")
        val texts = run.report(activity, "english-after-thai")
        assertTrue(texts.toString(), "March 2099" in texts)
    }
}
