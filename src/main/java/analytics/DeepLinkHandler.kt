/*
 * Routes a JSON payload to an in-app screen. navigate reads the nested data object, picks a branch
 * by its destination string, and calls the NavController with a fragment id and an optional
 * argument bundle. The logged-in state is worked out once from the stored user type. It gates the
 * account screens, and login opens only for users who are not logged in. The discount and news
 * branches set shared static selections before navigating. newsDetail hands off to
 * resolveHeaderLink, which reuses the NavController stored by navigate, so navigate must run
 * first.
 */
package analytics

import user.UserType
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.cinema.db.BindAndRunCallable
import com.dalnovex.majorcineplex.R
import go.CommonUtilsKt.optJsonString
import go.TextPatterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.movielist.CinemaDefaults
import org.json.JSONObject
import app.promotion.MoreMenuCategory
import app.repository.AuthRepository
import app.repository.RemoteMessageRepository
import cache.AppDataRepository
import androidx.navigation.NavController
import androidx.core.os.bundleOf
/**
 * Each destination string below is compared to the payload's destination with ==, so matching is
 * exact and case-sensitive. The repositories supply the user type, the cinema refresh and the
 * message lookup.
 */
class DeepLinkHandler(
    val userSession: AppDataRepository,
    val cinemaRepository: AuthRepository,
    val promotionRepository: RemoteMessageRepository,
) {

    val braviVelPath = "braviVel"
    val myTicketPath = "myTicket"
    val movieHomePath = "movieHome"
    val nowShowingPath = "nowShowing"
    val comingSoonPath = "comingSoon"
    val watchListPath = "watchList"

    val allCinemasPath = "allCinemas"
    val favoriteCinemasPath = "favoriteCinemas"
    val cinemaMapPath = "cinemaMap"
    val rendaBexPath = "rendaBex"

    val promotionsPath = "promotions"
    val ticketHistoryPath = "ticketHistory"
    val profileDetailPath = "profileDetail"
    val loginPath = "login"

    val couponsPath = "coupons"
    val discountsPath = "discounts"
    val couponDetailPath = "couponDetail"

    val newsPath = "news"
    val newsDetailPath = "newsDetail"

    val webviewPath = "webview"

    /**
     * Set at the start of every navigate call. resolveHeaderLink reads it, so calling that method
     * before any navigate throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: NavController

    suspend fun navigate(
        activity: FragmentActivity,
        navController: NavController,
        json: JSONObject
    ) {
        navigation = navController

        val userType = userSession.getUserType()
        // GUEST and NONE both count as logged out, and every other user type counts as logged in.
        // For example, a guest gets nothing for myTicket but is sent on for login.
        val isLoggedIn = userType != UserType.GUEST && userType != UserType.NONE

        // A payload without a data object yields null, and the let block below then does nothing.
        val dataObject = if (json.has("data")) {
            json.getJSONObject("data")
        } else {
            null
        }

        dataObject?.let {
            val destination = optJsonString("destination", it)
            // A missing destination ends handling. An unknown destination matches no branch of the
            // when, which has no else, so it also navigates nowhere.
            if (destination == null) {
                return
            }

            when {
                destination == movieHomePath -> {
                    val movieId = optJsonString("movieId", it)
                    // Because let is inline, this return exits navigate itself, so no screen opens
                    // without a movie id.
                    if (movieId == null) return

                    navigation.navigate(
                        R.id.movieShowTimeFragment,
                        bundleOf(
                            "key_movie_id" to movieId,
                            "key_cinema_id" to 0,
                            "key_movie_source" to MovieSource.DEEPLINK
                        ),
                        null
                    )
                }

                destination == braviVelPath -> {
                    // Account screens are skipped silently for logged-out users rather than
                    // redirected to login.
                    if (!isLoggedIn) return

                    navigation.navigate(R.id.braviVelFragment, null, null)
                }

                destination == myTicketPath -> {
                    if (!isLoggedIn) return

                    navigation.navigate(R.id.myTicketFragment, null, null)
                }

                destination == loginPath -> {
                    // The opposite rule applies here: a user who is already logged in is not sent
                    // to login.
                    if (isLoggedIn) return

                    navigation.navigate(R.id.loginFragment, null, null)
                }

                destination == profileDetailPath -> {
                    if (!isLoggedIn) return

                    navigation.navigate(R.id.profileFragment, null, null)
                }

                destination == ticketHistoryPath -> {
                    if (!isLoggedIn) return

                    navigation.navigate(R.id.ticketHistoryFragment, null, null)
                }

                destination == favoriteCinemasPath -> {
                    // Favourite cinemas and all cinemas share one screen and differ only in
                    // arg_tab_pos, 1 versus 0.
                    navController.navigate(R.id.browseCinemaFragment, bundleOf(
                        "arg_tab_pos" to 1
                    ), null)
                }

                destination == rendaBexPath -> {
                    val cinemaId = optJsonString("cinemaId", it)
                    if (cinemaId == null) return

                    navigation.navigate(
                        R.id.rendaBexFragment,
                        bundleOf("ARG_CINEMA_ID" to cinemaId),
                        null
                    )
                }

                destination == cinemaMapPath -> {
                    // refreshCinemas runs before the map screen opens, so an exception from it
                    // skips the navigation.
                    cinemaRepository.refreshCinemas()
                    navController.navigate(R.id.cinemaMapFragment, null, null)
                }

                destination == allCinemasPath -> {
                    navController.navigate(R.id.browseCinemaFragment, bundleOf(
                        "arg_tab_pos" to 0
                    ), null)
                }

                destination == watchListPath -> {
                    // Watch list, coming soon and now showing all open moviesFragment, at tabs 2,
                    // 1 and 0, each flagged with arg_tab_deeplink.
                    navController.navigate(R.id.moviesFragment, bundleOf(
                        "arg_tab_pos" to 2,
                        "arg_tab_deeplink" to true
                    ), null)
                }

                destination == comingSoonPath -> {
                    navController.navigate(R.id.moviesFragment, bundleOf(
                        "arg_tab_pos" to 1,
                        "arg_tab_deeplink" to true
                    ), null)
                }

                destination == nowShowingPath -> {
                    navController.navigate(R.id.moviesFragment, bundleOf(
                        "arg_tab_pos" to 0,
                        "arg_tab_deeplink" to true
                    ), null)
                }

                // Three destination names lead to the same discounts view.
                destination == discountsPath ||
                        destination == promotionsPath ||
                        destination == couponsPath -> {
                    // promotionFragment is opened with no arguments in both this branch and the
                    // news branch. The category written to this shared static is the only thing
                    // that differs between them.
                    TextPatterns.selectedIndex = 0
                    CinemaDefaults.category = MoreMenuCategory.DISCOUNTS
                    navigation.navigate(R.id.promotionFragment, null, null)
                }

                destination == newsPath -> {
                    TextPatterns.selectedIndex = 0
                    CinemaDefaults.category = MoreMenuCategory.NEWS
                    navigation.navigate(R.id.promotionFragment, null, null)
                }

                destination == couponDetailPath -> {
                    val couponId = optJsonString("couponId", it)
                    if (couponId == null) return

                    navigation.navigate(R.id.couponDetailFragment, bundleOf(
                        "arg_coupon_id" to couponId,
                        "arg_coupon_detail" to 1
                    ), null)
                }

                destination == newsDetailPath -> {
                    // Only the activity and the data object are passed on; the lookup by header
                    // happens inside resolveHeaderLink.
                    resolveHeaderLink(activity, it)
                }

                destination == webviewPath -> {
                    val url = optJsonString("url", it)
                    if (url == null) return

                    // The title is passed as null; only the url comes from the payload.
                    navigation.navigate(
                        R.id.webViewFragment,
                        bundleOf(
                            "arg_title" to null,
                            "arg_url" to url
                        ),
                        null
                    )
                }
            }
        }
    }

    /**
     * Looks up a stored message by the payload's header text. A missing header or no matching
     * message returns without navigating. On a match it opens the news list the same way the news
     * branch does. It then runs BindAndRunCallable with the message dao and message id on the IO
     * dispatcher, so that call stays off the caller's thread and this method resumes only after it
     * completes.
     */
    suspend fun resolveHeaderLink(activity: Activity, data: JSONObject) {
        val header = optJsonString("header", data) ?: return

        val remoteMessage = promotionRepository.findByTitle(header) ?: return
        TextPatterns.selectedIndex = 0
        CinemaDefaults.category = MoreMenuCategory.NEWS
        navigation.navigate(R.id.promotionFragment, null, null)
        // runs the follow-up for the message on the IO dispatcher
        withContext(Dispatchers.IO) {
            BindAndRunCallable(promotionRepository.messageDao, remoteMessage.messageId).call()
        }
    }
}
