package launch

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.UserApi
import api.request.LoginUserRequest
import app.databinding.SeatMapBinding
import cache.AppDataRepository
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ExploreBookingTest {
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun explore() {
        val run = AppRun()
        val activity = run.startHome()
        runBlocking {
            val session = get<UserApi>(UserApi::class.java).login(LoginUserRequest("somsak", "secret123"))
            get<AppDataRepository>(AppDataRepository::class.java).saveAuthToken(session.toSessionInfo())
            get<app.repository.DataConfig>(app.repository.DataConfig::class.java).setLoggedIn(false)
        }
        val bar = find(activity.window.decorView, BottomNavigationView::class.java)!!
        bar.selectedItemId = R.id.browseCinemaFragment
        run.idleUntil { run.shownText(activity).contains("Cineplex Riverside") }
        clickText(activity.window.decorView, "Cineplex Riverside")
        run.idleUntil { activity.navController.currentDestination?.id == R.id.rendaBexFragment }
        run.idleUntil { find(activity.window.decorView, com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget::class.java) != null }
        val cal = find(activity.window.decorView, com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget::class.java)!!
        // Today's cell of the date strip, as its tap reports it (the strip draws no cells here yet).
        val today = cal.adapter.currentList[0] as app.calendar2.CalendarListModel
        cal.updateSelection(today.time, 0, true)
        val times = listOf("11:00", "14:30", "19:40")
        run.idleUntil { run.shownText(activity).contains("12:15") }
        if (times.none { it in run.shownText(activity) }) {
            val tomorrow = cal.adapter.currentList[1] as app.calendar2.CalendarListModel
            cal.updateSelection(tomorrow.time, 1, true)
            run.idleUntil { times.any { it in run.shownText(activity) } }
        }
        run.report(activity, "x-cinema")
        clickText(activity.window.decorView, times.first { it in run.shownText(activity) })
        run.idleUntil { activity.navController.currentDestination?.id == R.id.seatMapFragment }
        run.idleUntil { (find(activity.window.decorView, TheaterMapView::class.java)?.seatsByKey?.size ?: 0) > 0 }
        val map = find(activity.window.decorView, TheaterMapView::class.java)!!
        run.report(activity, "x-seatmap")
        println("[x] rows=" + map.rowCount + " cols=" + map.columnCount + " seats=" + map.seatsByKey.size + " cell=" + map.cellSize + " w=" + map.width + " h=" + map.height + " zoom=" + map.zoom + " pan=" + map.panX + "," + map.panY)
        tapSeat(map, 4, 5); tapSeat(map, 4, 6)
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as SeatMapFragment
        val binding = fragment.getBinding() as SeatMapBinding
        run.idleUntil { binding.dateText.isEnabled }
        println("[x] picked=" + fragment.seatManager.selectedSeats + " names=" + fragment.seatManager.ticketNames + " enabled=" + binding.dateText.isEnabled)
        run.report(activity, "x-seatmap2")
        binding.dateText.performClick()
        run.idleUntil { activity.navController.currentDestination?.id == R.id.ticketSummaryFragment }
        val t0 = System.currentTimeMillis(); run.idleUntil { System.currentTimeMillis() - t0 > 3000 }
        run.report(activity, "x-summary")
        val summary = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
        val sb = summary.getBinding() as app.databinding.TicketSummaryBinding2
        println("[x] pay enabled=" + sb.btnPayment.isEnabled + " email=" + sb.etEmail.text)
        run.idleUntil { sb.btnPayment.isEnabled }
        println("[x] pay enabled=" + sb.btnPayment.isEnabled + " email=" + sb.etEmail.text)
        sb.btnPayment.performClick()
        run.idleUntil { summary.childFragmentManager.fragments.any { it is app.payment2.PaymentMethodsFragment } }
        val methods = summary.childFragmentManager.fragments.first { it is app.payment2.PaymentMethodsFragment } as app.payment2.PaymentMethodsFragment
        run.idleUntil { find(methods.requireView(), androidx.recyclerview.widget.RecyclerView::class.java) != null }
        val cardsList = findAll(methods.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter is app.ticketsummary.adapters.SavedCardAdapter }
        run.idleUntil { cardsList.childCount > 0 }
        println("[x] saved=" + methods.savedCards.size + " methods=" + methods.getCardAdapter().currentList.size + " savedAdapter=" + methods.getSavedCardAdapter().currentList.size + " h=" + cardsList.height + " shown=" + cardsList.isShown + " root=" + methods.requireView().width + "x" + methods.requireView().height)
        println("[x] cards=" + cardsList.childCount + " dialog texts=" + findAll(methods.requireView()).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text })
        var c0: View? = cardsList.getChildAt(0); while (c0 != null && !c0.isClickable && c0 is ViewGroup) c0 = c0.getChildAt(0)
        (c0 ?: cardsList.getChildAt(0)).performClick()
        run.idleUntil { methods.selectedPayment != null }
        val t1 = System.currentTimeMillis(); run.idleUntil { System.currentTimeMillis() - t1 > 2000 }
        println("[x] methods selected=" + methods.selectedPayment?.type + " card=" + methods.selectedPayment?.cardId + " texts=" + run.shownText(activity))
        methods.binding.btnConfirm.performClick()
        run.idleUntil { activity.navController.currentDestination?.id != R.id.ticketSummaryFragment }
        val t2 = System.currentTimeMillis(); run.idleUntil { System.currentTimeMillis() - t2 > 3000 }
        run.report(activity, "x-result")
    }

    private fun tapSeat(map: TheaterMapView, row: Int, col: Int) {
        val cell = map.cellSize * map.zoom
        val x = map.panX * map.zoom + (map.columnCount - col + 0.5f) * cell
        val y = (map.screenHeight + map.screenBottomMargin + map.panY) * map.zoom + (map.rowCount - row + 0.5f) * cell
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun clickText(root: View, text: String) {
        val v = findText(root, text) ?: error("no $text")
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        println("[x] click " + text + " on " + p)
        (p ?: v).performClick()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private fun <T> find(view: View, c: Class<T>): T? = when {
        c.isInstance(view) -> c.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), c) }
        else -> null
    }
}
