package launch

import android.view.View
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seat map's back control shows and takes a finger's tap: it goes back to the cinema's showtimes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class BackControlTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun seatMapBackGoesBackToTheShowtimes() {
        val run = AppRun()
        val activity = run.startHome()
        run.pickSeats(activity)
        activity.screen()!!.requireView().findViewById<View>(R.id.ivBack).tap()
        run.waitFor(activity, R.id.rendaBexFragment)
        assertEquals(R.id.rendaBexFragment, activity.navController.currentDestination?.id)
    }
}
