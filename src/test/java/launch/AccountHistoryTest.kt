package launch

import adapter.TicketViewHolder
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.databinding.MemberCardBaseBinding
import app.databinding.TicketDetailBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment
import databinding.FragmentHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Transaction and ticket history: More's rows list the member's paid order BK900001 (Paper Lanterns, seats D7 and D8).
 * No history row leads to a ticket; a ticket's QR code shows from My tickets (home's ticket icon), which lists the
 * member's upcoming paid order BK900002 (Night Market Heist, seats B4 and B5), with the member's e-mail; its picture is
 * saved to the gallery, a tap on its QR leaves it showing, and back returns to My tickets; each card's link and line
 * read in words; the ticket's Back control leads home, where the ticket card's QR control opens the QR sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class AccountHistoryTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun historiesListThePaidOrder() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentSummaryCinema.tap()
        run.waitFor(activity, R.id.transactionHistoryFragment)
        run.idleUntil { "Tickets BK900001" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Tickets BK900001", "440.0 THB")))

        // Back to More (the history screens hide the bottom bar), then ticket history.
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.moreMenuFragment)
        (activity.screen() as MoreMenuFragment).rows.tvPaymentCancleMessage2.tap()
        run.waitFor(activity, R.id.ticketHistoryFragment)
        run.idleUntil { "Paper Lanterns" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Paper Lanterns", "Cineplex Riverside", "D7, D8")))

        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.moreMenuFragment)
        run.openTab(activity, R.id.homeFragment)
        run.waitFor(activity, R.id.homeFragment)
        val icons = (activity.binding() as FragmentHomeBinding).middleComposeView
        tapNode(icons, composeNodes(icons).first { SemanticsActions.OnClick in it.config })
        run.waitFor(activity, R.id.myTicketFragment)
        run.idleUntil { activity.list().findViewHolderForAdapterPosition(0) != null }
        (activity.list().findViewHolderForAdapterPosition(0) as TicketViewHolder).binding.footerLayout.tap()
        run.waitFor(activity, R.id.ticketDetailsFragment)
        run.idleUntil { "B4, B5" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Night Market Heist", "B4, B5")))
        // The booking number's QR code, drawn into the ticket.
        assertTrue((activity.binding() as MemberCardBaseBinding).ticketDetail.closeIcon.drawable is android.graphics.drawable.BitmapDrawable)
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).any { "somsak@mail.example" in it })
        // A tap on the ticket's QR leaves it showing.
        (activity.binding() as MemberCardBaseBinding).ticketDetail.closeIcon.tap()
        run.pause(500)
        assertEquals(R.id.ticketDetailsFragment, activity.navController.currentDestination?.id)
        run.screenshot(activity.window.decorView, "ticket-details")
        // The capture (300 ms after the ticket is laid out) saves the picture into the gallery; the app runs on.
        run.pause(2000)
        assertTrue(shadowOf(activity.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.myTicketFragment)
        run.idleUntil { activity.list().findViewHolderForAdapterPosition(0) != null }
        assertEquals(R.id.myTicketFragment, activity.navController.currentDestination?.id)
        // Each card's link and line read in words; the screen's Back control leads home.
        val card = (activity.list().findViewHolderForAdapterPosition(0) as TicketViewHolder).binding
        assertEquals(listOf("View ticket", "See the offer"), listOf(card.taxText.text.toString(), card.termsText.text.toString()))
        run.screenshot(activity.window.decorView, "my-tickets")
        card.taxText.tap()
        run.waitFor(activity, R.id.ticketDetailsFragment)
        (activity.binding() as TicketDetailBinding).btnBack.tap()
        run.waitFor(activity, R.id.homeFragment)
        // Home's ticket card: its QR control opens the ticket's QR sheet; the now-showing movies lie in the window.
        run.waitFor(activity, "Night Market Heist", "Now showing")
        run.screenshot(activity.window.decorView, "home-signed-in")
        val movie = views(activity.window.decorView).first { it is android.widget.TextView && it.text.toString() == "The Long Tide" }
        assertTrue(movie.getGlobalVisibleRect(android.graphics.Rect()))
        views(activity.window.decorView).first { it.id == R.id.expandQrCode }.tap()
        run.idleUntil { activity.dialog()?.dialog != null }
        val sheet = views(activity.dialog()!!.requireDialog().window!!.decorView, android.widget.TextView::class.java).map { it.text.toString() }
        assertTrue(sheet.toString(), activity.getString(R.string.scan_ticket_title) in sheet)
    }

    @Test
    fun transactionHistoryTabsSwitchBetweenPaymentsAndPoints() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentSummaryCinema.tap()
        run.waitFor(activity, R.id.transactionHistoryFragment)
        run.waitFor(activity, "Payments", "Points", "Tickets BK900001", "440.0 THB")
        assertTrue("GET /users/me/transactions" in BackendServer.requests())
        // The member has paid orders and no points: the Points tab lists none of the payments, Payments lists them again.
        val tabs = views(activity.window.decorView, com.google.android.material.tabs.TabLayout::class.java).first()
        val tab = { text: String -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text }.view }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val tabsTop = top(tabs)
        tab("Points").tap()
        run.idleUntil { "Tickets BK900001" !in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), "Tickets BK900001" !in run.shownText(activity) && "Points" in run.shownText(activity))
        // The empty list's text stands under the tabs, which stay where they were.
        val empty = views(activity.window.decorView).first { it is android.widget.TextView && it.isShown && it.text.toString() == "No transactions yet" }
        assertTrue("tabs at ${top(tabs)} (were $tabsTop), empty text at ${top(empty)}", top(tabs) == tabsTop && top(empty) >= tabsTop + tabs.height)
        tab("Payments").tap()
        run.waitFor(activity, "Tickets BK900001", "440.0 THB")
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Tickets BK900001", "440.0 THB")))
    }
}
