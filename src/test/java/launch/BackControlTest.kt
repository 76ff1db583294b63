package launch

import android.view.View
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Back controls show and take a finger's tap: the seat map's goes back to the cinema's showtimes, the M-Gen
 * onboarding's arrow to the M-Gen member list.
 */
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

    @Test
    fun mgenOnboardingBackGoesBackToTheMemberList() {
        val run = AppRun()
        val activity = run.signUpToMgenOnboarding()
        run.waitFor(activity, R.id.mGenOnBoarding)
        activity.screen()!!.requireView().findViewById<View>(R.id.ivBackArrow).tap()
        run.waitFor(activity, R.id.mGenmemberListFragment)
        assertEquals(R.id.mGenmemberListFragment, activity.navController.currentDestination?.id)
        // The list shows the number's M-Gen member again.
        run.idleUntil { "6011000067890" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), "6011000067890" in run.shownText(activity))
    }
}
