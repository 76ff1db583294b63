package launch

import android.view.View
import com.dalnovex.majorcineplex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The movies tab: the bottom bar's Movies item opens the movies screen, which lists the backend's now-showing movies. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MoviesTabTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun moviesTabListsNowShowingMovies() {
        val run = AppRun()
        val activity = run.startHome()
        val bar = find(activity.window.decorView)!!
        bar.findViewById<View>(R.id.moviesFragment).tap()
        run.idleUntil { activity.navController.currentDestination?.id == R.id.moviesFragment }
        run.idleUntil { run.shownText(activity).containsAll(listOf("The Long Tide", "Night Market Heist", "Paper Lanterns")) }
        val texts = run.report(activity, "movies-tab")
        assertEquals(R.id.moviesFragment, activity.navController.currentDestination?.id)
        // Each now-showing movie by title, release date and genres; the coming-soon one is not in the list.
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "09 Jan 2025", "Night Market Heist", "Action",
            "Paper Lanterns", "Animation")))
        assertTrue(texts.toString(), "Orbit Seven" !in texts)
        // Each movie's poster shows, of a fixed size, in the window.
        val posters = views(activity.window.decorView, android.widget.ImageView::class.java).filter { it.id == R.id.item_movies_movie_row1 }
        assertTrue(posters.size.toString(), posters.size == 3 && posters.all { it.inWindow() })
    }

    @Test
    fun filterChipTapTurnsItsStateOver() {
        val run = AppRun()
        val activity = run.startHome()
        run.openTab(activity, R.id.moviesFragment)
        // The stand-in's now-showing movies: The Long Tide in Digital and IMAX, Night Market Heist in Digital and 4DX,
        // Paper Lanterns in Digital only (stubs/backend/seed.json).
        val all = listOf("The Long Tide", "Night Market Heist", "Paper Lanterns")
        run.waitFor(activity, *all.toTypedArray())
        val chips = (activity.binding() as app.databinding.TabbedScreenBinding).listView
        fun step(chip: String, titles: List<String>, picked: List<String>) {
            tapText(chips, chip)
            fun pickedNow() = views(chips, android.widget.TextView::class.java).filter { it.isSelected }.map { it.text.toString() }
            run.idleUntil { all.filter { it in run.shownText(activity) } == titles && pickedNow() == picked }
            assertEquals(chip, titles, all.filter { it in run.shownText(activity) })
            assertEquals(chip, picked, pickedNow())
        }
        step("Digital", all, listOf("Digital"))
        step("IMAX", all, listOf("Digital", "IMAX"))
        step("Digital", listOf("The Long Tide"), listOf("IMAX"))
        step("IMAX", all, emptyList())
    }

    private fun find(view: android.view.View): BottomNavigationView? = when (view) {
        is BottomNavigationView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
