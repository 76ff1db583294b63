package launch

import android.view.View
import android.content.Intent
import android.net.Uri
import app.databinding.PaymentSummaryBinding
import app.model.FavouriteMovieModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment
import com.dalnovex.majorcineplex.ui.movies.fragment.WatchlistFragment
import databinding.FragmentMovieDetailBinding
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
 * The watchlist: a signed-in member adds a coming-soon movie from its page, finds it under More ->
 * Watch list and removes it there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class WatchlistTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun movieAddedFromItsPageIsListedAndRemoved() {
        val run = AppRun()
        run.storeSession("somsak", "secret123")
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val app = run.start()
        val activity = app.get()
        run.runToFirstScreen(activity)
        val root = activity.window.decorView
        // The movies tab's coming-soon list (opened by its link), whose movie without advance
        // tickets opens the movie's page.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("majorcineplex://comingSoon")))
        run.idleUntil { Screens.findText(root, "Orbit Seven") != null }
        Screens.tap(root, "Orbit Seven")
        run.idleUntil { Screens.current(activity) is MovieDetailFragment }
        val page = Screens.current(activity) as MovieDetailFragment
        run.idleUntil { run.shownText(activity).isNotEmpty() }
        (page.getBinding() as FragmentMovieDetailBinding).watchlistButton.tap()
        run.idleUntil { page.getViewModel().inWishlist }

        Screens.bottomBar(root)!!.findViewById<View>(R.id.moreMenuFragment).tap()
        run.idleUntil { Screens.current(activity) is MoreMenuFragment }
        ((Screens.current(activity) as MoreMenuFragment).getBinding() as PaymentSummaryBinding).tvPaymentSummaryDatetime.tap()
        run.idleUntil { Screens.current(activity) is WatchlistFragment }
        val watchlist = Screens.current(activity) as WatchlistFragment
        run.idleUntil { watchlist.watchlistAdapter.currentList.isNotEmpty() }
        // The member's earlier bookmark (M100) and the one just added.
        assertEquals(listOf("M100", "M103"), watchlist.watchlistAdapter.currentList.map { (it as FavouriteMovieModel).movieId })
        val texts = run.report(activity, "watchlist")
        // Each row names its movie.
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "Orbit Seven")))
        // A list with movies shows none of the empty list's texts.
        assertEquals(emptyList<String>(), texts.filter { it == activity.getString(R.string.watch_list_empty_title) || it == activity.getString(R.string.watch_list_empty_description) })

        // The edit picture, found by its word.
        views(root).single { it.isShown && it.contentDescription == "Edit" }.tap()
        // In edit mode the tap on the movie's row ticks it.
        run.idleUntil { activity.list().findViewHolderForAdapterPosition(1) != null }
        activity.list().findViewHolderForAdapterPosition(1)!!.itemView.tap()
        run.report(activity, "watchlist-edit")
        watchlist.binding.btnDelete.tap()
        run.idleUntil { watchlist.watchlistAdapter.currentList.size == 1 }
        assertEquals(listOf("M100"), watchlist.watchlistAdapter.currentList.map { (it as FavouriteMovieModel).movieId })
    }
}
