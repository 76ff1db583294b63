/*
 * Robolectric tests that sign a member in by taps, reach ticket history through the More menu's
 * row and wait for its first row. openTicketHistory is the shared setup that both tests call on
 * their own AppRun. One test taps that row's header and polls the open dialog for the terms text.
 * The other taps the toolbar icon and checks the list's layout manager.
 */
package launch

import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nextticket.compose.TicketHistoryViewHolder
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Ticket history (More): a ticket row's header opens the pet cinema terms sheet with the stand-in's terms; the
 * toolbar's change-layout icon turns the cards into a grid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class TicketHistoryTermsTest {

    /**
     * Koin keeps one global container, so stopping it after each test lets the next test's app
     * start a fresh one.
     */
    @After
    fun stopContainer() = stopKoin()

    private fun AppRun.openTicketHistory(): MainActivity {
        val activity = startHome()
        signIn(activity)
        openMore(activity).rows.tvPaymentCancleMessage2.tap()
        waitFor(activity, R.id.ticketHistoryFragment)
        // Both tests use row 0's holder, which is null until the adapter has bound data, so setup
        // waits for it.
        idleUntil { activity.list().findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    @Test
    fun rowHeaderOpensThePetCinemaTerms() {
        val run = AppRun()
        val activity = run.openTicketHistory()
        (activity.list().findViewHolderForAdapterPosition(0) as TicketHistoryViewHolder).binding.headerLayout.tap()
        val terms = "One pet per ticket, in a carrier, at pet-friendly screenings only."
        // Polls until the top screen's dialog window has a shown TextView that reads exactly the
        // terms text; "== true" turns a missing dialog (null) into false.
        run.idleUntil {
            activity.dialog()?.dialog?.window?.decorView?.let { sheet -> views(sheet, TextView::class.java).any { it.isShown && it.text.toString() == terms } } == true
        }
    }

    @Test
    fun changeLayoutIconShowsAGrid() {
        val run = AppRun()
        val activity = run.openTicketHistory()
        activity.window.decorView.findViewById<View>(R.id.changeLayout).tap()
        // The cast fails the test unless the list's layout manager is a GridLayoutManager; the
        // assertion then requires it to scroll vertically.
        assertEquals(RecyclerView.VERTICAL, (activity.list().layoutManager as GridLayoutManager).orientation)
    }
}
