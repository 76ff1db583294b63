package launch

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.videoplayer.VideoPlayerActivity
import databinding.FragmentMovieDetailBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A movie's detail, opened by "See details" on its showtimes: title, genres and synopsis from the
 * stand-in; the trailer opens the player with the movie's trailer; the watchlist button fills.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MovieDetailTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun detailShowsTheMovieAndPlaysItsTrailer() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        run.openTab(activity, R.id.moviesFragment)
        run.waitFor(activity, "The Long Tide", "Night Market Heist", "Paper Lanterns")
        tapText(root, "The Long Tide")
        run.waitFor(activity, "Runtime: 128")
        root.findViewById<View>(R.id.tvSeeDetails).tap()
        val synopsis = "A ferry captain sails one last route before the river port closes."
        run.waitFor(activity, synopsis)
        val texts = run.report(activity, "movie-detail")
        assertEquals(R.id.movieDetailFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "Adventure, Drama", synopsis)))
        // The cast and crew rows.
        run.waitFor(activity, "Anan Srisuk", "Malee Wong")

        root.findViewById<View>(R.id.ivPlay).tap()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        assertTrue(player.getStringExtra("arg_video_url")!!.endsWith("/videos/m100-trailer.mp4"))
        assertNotNull(activity.packageManager.resolveActivity(player, 0))
        // The player, sent to the background and back, has a new player with the trailer again.
        val playerScreen = Robolectric.buildActivity(VideoPlayerActivity::class.java, player).setup()
        val first = playerScreen.get().binding.playerView.player
        playerScreen.pause().stop().restart().start().resume()
        val again = playerScreen.get().binding.playerView.player
        assertTrue(again != null && again !== first && again.mediaItemCount == 1)
        playerScreen.pause().stop().destroy()

        // The watchlist button: an outline until the movie is on the watchlist, then filled.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!
        val button = ((fragment as com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment).binding as FragmentMovieDetailBinding).watchlistButton
        assertNull((button.drawable as GradientDrawable).color)
        button.tap()
        run.idleUntil { (button.drawable as GradientDrawable).color != null }
        assertNotNull((button.drawable as GradientDrawable).color)
    }
}
