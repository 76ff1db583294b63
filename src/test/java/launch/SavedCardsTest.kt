package launch

import app.databinding.ListActionBinding
import app.databinding.ListScreenBinding2
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved cards: More's saved cards row lists the member's two cards; editing deletes one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SavedCardsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberListsTwoCardsAndDeletesOne() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentCancelOmniTitle.tap()
        run.waitFor(activity, R.id.savedCardFragment)
        run.idleUntil { run.shownText(activity).any { it.endsWith("4444") } }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("XXXX XX** **** 1111", "XXXX XX** **** 4444")))

        (activity.binding() as ListScreenBinding2).layoutSavedCard.root.performLongClick()
        run.waitFor(activity, R.id.updateSavedCardFragment)
        assertEquals(2, activity.list().childCount)
        activity.list().getChildAt(1).tap()
        (activity.binding() as ListActionBinding).posterImage.tap() // delete
        run.idleUntil { activity.dialog() != null }
        activity.tapDialog(activity.getString(R.string.common_yes))
        run.idleUntil { activity.list().childCount == 1 }
        assertEquals(1, BackendServer.cardCount("0812345678"))
        assertTrue("XXXX XX** **** 4444" !in run.shownText(activity))
    }
}
