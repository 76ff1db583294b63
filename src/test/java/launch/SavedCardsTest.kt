/*
 * Drives the app under Robolectric through AppRun. It starts home, signs in, opens saved cards
 * from More, and long-clicks the saved card layout to reach the update screen. There it tries
 * deleting the first card twice, declining and then confirming, and checks the list and the
 * backend's recorded requests after each answer before going back.
 */
package launch

import android.widget.TextView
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

/** Saved cards: More's saved cards row lists the member's two cards; on update saved cards the delete picture deletes one and Back goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SavedCardsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberDeletesCard1111AndGoesBack() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentCancelOmniTitle.tap()
        run.waitFor(activity, R.id.savedCardFragment)
        // The cards load after the screen opens, so this waits for the second card's digits before
        // the list is read.
        run.idleUntil { run.shownText(activity).any { it.endsWith("4444") } }
        // The shown texts are the failure message, so a mismatch prints what the screen held.
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("XXXX XX** **** 1111", "XXXX XX** **** 4444")))

        (activity.binding() as ListScreenBinding2).layoutSavedCard.root.performLongClick()
        run.waitFor(activity, R.id.updateSavedCardFragment)
        // the update screen's pictures, found by their words
        val control = { word: String -> views(activity.screen()!!.requireView()).single { it.isShown && it.contentDescription == word } }
        // The request line BackendServer records for this delete; its absence or presence tells
        // whether the backend was asked.
        val delete = "DELETE /users/me/payment/cards/501"
        activity.list().getChildAt(0).tap() // card 1111
        control("Delete").tap()
        run.idleUntil { activity.dialog() != null }
        assertTrue(views(activity.dialog()!!.dialog!!.window!!.decorView, TextView::class.java).any { it.text.toString() == "Delete this card?" })
        // Declining must leave both rows and send no delete request.
        activity.tapDialog(activity.getString(R.string.common_no))
        run.idleUntil { activity.dialog() == null }
        assertEquals(2, activity.list().childCount)
        assertTrue(delete !in BackendServer.requests())

        control("Delete").tap()
        run.idleUntil { activity.dialog() != null }
        activity.tapDialog(activity.getString(R.string.common_yes))
        // Confirming sends the delete, and the row count drops to one once the list is redrawn.
        run.idleUntil { activity.list().childCount == 1 }
        assertTrue(delete in BackendServer.requests())
        assertEquals(listOf("XXXX XX** **** 4444"), run.shownText(activity).filter { it.startsWith("XXXX") })

        control("Back").tap()
        run.waitFor(activity, R.id.savedCardFragment)
        assertEquals(R.id.savedCardFragment, activity.navController.currentDestination?.id)
    }
}
