package launch

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ChipFilterBinding
import app.databinding.ProfileFormBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A member with no favourites signs in through the genre picker and the favourite cinemas, and reaches home with both saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SignInFavouritesTest {

    @After
    fun stopContainer() = stopKoin()

    /** Each test signs the member in with no favourites, from the seed (the stand-in lives on between a class's tests). */
    @Before
    fun seed() = BackendServer.reset()

    @Test
    fun memberPicksGenresAndCinemasOnSignIn() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        run.requestOtp(activity, "0898765432").submit(BackendServer.lastOtp("0898765432"))
        run.waitFor(activity, R.id.selectMovieGenreFragment)
        tapText(root, "Sci-fi")
        tapText(root, "Comedy")
        run.pause(300)
        (activity.binding() as ChipFilterBinding).applyButton.tap()

        run.waitFor(activity, R.id.selectFavoriteCinemaFragment)
        run.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        activity.answerPermission(false) // the location prompt: don't allow
        // Paragon starred first, then Riverside: the favourites above the nearby cinemas name each, once.
        run.starCinema(activity, "0898765432", "Paragon Screens Chiang Mai", "C03")
        run.starRiversideAndGoHome(activity, "0898765432") {
            val texts = run.shownText(activity)
            val favourites = texts.subList(texts.indexOf(activity.getString(R.string.cinema_list_text_favourite_cinemas)), texts.indexOf(activity.getString(R.string.browsing_cinema_nearby)))
            assertEquals(texts.toString(), 1, favourites.count { it == "Cineplex Riverside" })
            assertEquals(texts.toString(), 1, favourites.count { it == "Paragon Screens Chiang Mai" })
        }

        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        val genres = BackendServer.memberField("0898765432", "favoriteGenres")
        assertTrue(genres, "\"SCI-FI\"" in genres!! && "\"COMEDY\"" in genres)
        assertEquals("[\"C03\",\"C01\"]", BackendServer.memberField("0898765432", "cinemaBookmarks"))
    }

    @Test
    fun skipLeavesThePickerForHome() {
        val run = AppRun()
        val activity = run.startHome()
        run.requestOtp(activity, "0898765432").submit(BackendServer.lastOtp("0898765432"))
        run.skipGenresToCinemas(activity)
        // The picker's Skip line, as the genre picker's, goes home with no cinema saved.
        activity.window.decorView.findViewById<TextView>(R.id.tvFavSkip).tap()
        run.waitFor(activity, R.id.homeFragment)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        assertTrue(BackendServer.memberField("0898765432", "cinemaBookmarks").orEmpty().trim('[', ']').isEmpty())
    }

    @Test
    fun searchFindsAndStarsACinema() {
        val run = AppRun()
        val activity = run.startHome()
        run.requestOtp(activity, "0898765432").submit(BackendServer.lastOtp("0898765432"))
        run.skipGenresToCinemas(activity)
        val binding = activity.binding() as ProfileFormBinding
        tapText(activity.window.decorView, activity.getString(R.string.cinema_search_hint)) // the search line opens the search box
        run.pause(400)
        assertTrue(binding.searchInput.isShown)
        val search = { name: String -> binding.searchInput.type(name); binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH); run.pause(500) }
        search("Central")
        run.starCinema(activity, "0898765432", "Cineplex Central Park", "C02")
        assertTrue("POST /users/me/bookmarks/cinemas" in BackendServer.requests())
        // The result's star then draws starred (filled amber); a second tap unstars it.
        val star = { starOf(activity, "Cineplex Central Park") }
        val starred = { (star().drawable as GradientDrawable).color!!.defaultColor == activity.getColor(R.color.colorPrimary) }
        run.idleUntil { starred() }
        assertTrue(starred())
        star().tap()
        run.idleUntil { "DELETE /users/me/bookmarks/cinemas/C02" in BackendServer.requests() && !starred() }
        assertTrue(BackendServer.requests().toString(), "DELETE /users/me/bookmarks/cinemas/C02" in BackendServer.requests() && !starred())
        assertTrue(BackendServer.memberField("0898765432", "cinemaBookmarks").orEmpty().trim('[', ']').isEmpty())
        search("Nowhere")
        assertEquals(0, binding.itemList.adapter!!.itemCount)
        assertTrue("Cineplex Central Park" !in run.shownText(activity))
        binding.leadingIcon.tap() // the back arrow closes the search
        run.waitFor(activity, "Cineplex Riverside")
        assertTrue(!binding.searchInput.isShown && binding.suggestionList.isShown)
        // The cinema list agrees: Central Park's star is empty there too.
        assertTrue(!starred())
    }
}

/** The genre picker skipped, on to the favourite cinemas, whose location prompt is answered don't allow. */
internal fun AppRun.skipGenresToCinemas(activity: MainActivity) {
    waitFor(activity, R.id.selectMovieGenreFragment)
    tapText(activity.window.decorView, "Skip")
    waitFor(activity, R.id.selectFavoriteCinemaFragment)
    idleUntil { shadowOf(activity).lastRequestedPermission != null }
    activity.answerPermission(false)
}

/** The favourite cinemas step: stars Cineplex Riverside (the list redrawn with it starred; [starred] then looks at it), saves and goes home from the dialog. */
internal fun AppRun.starRiversideAndGoHome(activity: MainActivity, phone: String, starred: () -> Unit = {}) {
    starCinema(activity, phone, "Cineplex Riverside", "C01")
    pause(300)
    starred()
    (activity.binding() as ProfileFormBinding).submitButton.tap()
    idleUntil { activity.dialog() != null }
    activity.tapDialog(activity.getString(R.string.select_favorite_cinema_dialog_btn_goto_home))
    waitFor(activity, R.id.homeFragment)
}

/** Home, then [phone] signs in by taps through the genre picker (skipped) and the favourite cinemas (Riverside starred); ends home. */
internal fun AppRun.signInStarringRiverside(phone: String): MainActivity = startHome().also {
    requestOtp(it, phone).submit(BackendServer.lastOtp(phone))
    skipGenresToCinemas(it)
    starRiversideAndGoHome(it, phone)
}

/** Taps the star of the cinema row named [name] (found by its word) and waits for the member's bookmarks to hold its [id]. */
internal fun AppRun.starCinema(activity: MainActivity, phone: String, name: String, id: String) {
    waitFor(activity, name)
    starOf(activity, name).tap()
    idleUntil { BackendServer.memberField(phone, "cinemaBookmarks")?.contains(id) == true }
}

/** The star of the shown cinema row named [name] (found by its word). */
internal fun starOf(activity: MainActivity, name: String): ImageView {
    val row = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == name }.parent as View
    return views(row).single { it.isShown && it.contentDescription == "Favourite cinema" } as ImageView
}
