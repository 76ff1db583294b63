/*
 * Opens the FAQ from the More screen's row and waits until questions from two categories are
 * shown. It then taps the tab whose label is PAYMENT, waits for the other category's question to
 * leave the screen, and asserts that the payment question stays.
 */
package launch

import app.databinding.FaqLayoutBinding
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** FAQ (More): a category's tab shows that category's questions only. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FaqCategoryTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun categoryTabShowsItsQuestions() {
        val run = AppRun()
        val activity = run.startHome()
        // openMore lands on the More screen, and the row reached through its rows binding is the
        // one that opens the FAQ.
        run.openMore(activity).rows.tvPaymentCancelFoodTaxTitle.tap()
        run.waitFor(activity, R.id.faqFragment)
        run.waitFor(activity, "How long are seats held?", "Which cards are accepted?")
        val tabs = (activity.binding() as FaqLayoutBinding).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "PAYMENT" }.view.tap()
        // The wait is for the other question to go, since the payment question is shown both
        // before and after the tap.
        run.idleUntil { "How long are seats held?" !in run.shownText(activity) }
        val texts = run.report(activity, "faq-category")
        assertTrue(texts.toString(), "Which cards are accepted?" in texts)
    }
}
