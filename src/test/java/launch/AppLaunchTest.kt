package launch

import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric: MajorApplication, then the launcher activity on the backend
 * stand-in, run until the splash hands over to the first screen. Prints the text that screen shows and
 * writes a screenshot (the README's start command runs this class); the app's background work fetches the configuration.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLaunchTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun firstRunLeadsToOnboardingThenHomeShowsTheBackendsMovies() {
        val run = AppRun()
        val first = run.start()
        assertEquals(R.id.onBoardingFragment, run.runToFirstScreen(first.get()))
        run.report(first.get(), "launch-first-run")
        first.pause().stop().destroy()

        // The splash cleared the first-run flag, so the next start leads home, where the now-showing
        // movies come from the backend stand-in's seed.
        val next = run.start()
        assertEquals(R.id.homeFragment, run.runToFirstScreen(next.get()))
        run.idleUntil { run.shownText(next.get()).contains("The Long Tide") }
        val texts = run.report(next.get(), "launch")
        assertTrue(texts.toString(), texts.contains("The Long Tide"))

        // The app's own background work refreshes the configuration once the network is up.
        val updater = { WorkManager.getInstance(next.get()).getWorkInfosForUniqueWork("initializeUpdater").get().single().state }
        run.idleUntil { updater() == WorkInfo.State.SUCCEEDED }
        assertEquals(WorkInfo.State.SUCCEEDED, updater())
        assertTrue("GET /configuration" in BackendServer.requests())
    }
}
