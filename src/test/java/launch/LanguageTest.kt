/*
 * Launches the app twice, then picks Thai and English in More and checks that a coming-soon month
 * on the movies tab reads in English.
 */
package launch

import com.dalnovex.majorcineplex.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More's TH, then EN: the screens are English again (the coming-soon months). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class LanguageTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun englishAfterThaiShowsEnglishDates() {
        val run = AppRun()
        // A first launch is run to its first screen and torn down; only the second controller,
        // app, is driven.
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val app = run.start().also { run.runToFirstScreen(it.get()) }
        for (language in listOf(0, 1)) {
            val before = app.get()
            // The row names do not match their use: index 0 taps the TH row and index 1 the EN
            // row, so the loop ends in English.
            run.openMore(before).rows.let { if (language == 0) /* TH */ it.tvPaymentCancelVoucherTitle else /* EN */ it.tvPaymentCancelDiscountTitle }.tap()
            // Identity with before shows the activity was recreated, not merely redrawn.
            run.idleUntil { app.get() !== before && app.get().screen()?.view != null } // the app makes its activity again in the language
        }
        val activity = app.get()
        run.openTab(activity, R.id.moviesFragment)
        views(activity.window.decorView).filterIsInstance<TabLayout>().first { it.id == R.id.statusTabLayout }.getTabAt(1)!!.view.tap()
        run.waitFor(activity, "Orbit Seven")
        val texts = run.report(activity, "english-after-thai")
        assertTrue(texts.toString(), "March 2099" in texts)
    }
}
