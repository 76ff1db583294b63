/*
 * Consumes deep-link parameters held on the fragment's lazily provided link generator and acts on
 * the first key it finds, checking movieId, then cinemaId, then promotionId, then raw install
 * parameters. A branch that acts nulls both session and install parameters, so the same link is
 * not handled twice. A branch whose value or movie lookup comes up empty leaves them set for a
 * later call.
 */
package app.home

import analytics.MovieSource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.branch.BranchLinkGenerator
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import navigation.navigate

suspend fun homeDeepLinkCoroutine(fragment: HomeFragment) {
    val lazy = fragment.bookingConfigLazy
    if ((lazy.value as BranchLinkGenerator).sessionParams?.has("movieId") == true) {
        val movieId = (lazy.value as BranchLinkGenerator).sessionParams?.let { if (it.has("movieId")) it.getString("movieId") else null }

        if (movieId != null) {
            // Coming-soon movies are searched before now-showing ones and the first id match wins;
            // HomeEventHandler fills these lists, so before they load no movie is found and
            // nothing is cleared.
            val movie = fragment.nowShowingViewModel.comingSoonList.plus(fragment.nowShowingViewModel.mutableShows).find { it.id == movieId }
            if (movie != null) {
                // The cinema id is optional; without one, null is passed on.
                val cinemaId = (lazy.value as BranchLinkGenerator).sessionParams?.let { if (it.has("cinemaId")) it.getString("cinemaId") else null }
                fragment.onMovieClicked(movie, cinemaId = cinemaId, source = MovieSource.DEEPLINK)

                (lazy.value as BranchLinkGenerator).sessionParams = null
                (lazy.value as BranchLinkGenerator).installParams = null
            }
        }
    } else if ((lazy.value as BranchLinkGenerator).sessionParams?.has("cinemaId") == true) {
        val cinemaId = (lazy.value as BranchLinkGenerator).sessionParams?.let { if (it.has("cinemaId")) it.getString("cinemaId") else null }

        // Unlike the movie branch, the parameters are cleared before navigating.
        if (cinemaId != null) {
            (lazy.value as BranchLinkGenerator).sessionParams = null
            (lazy.value as BranchLinkGenerator).installParams = null
            fragment.findNavController().navigate(fragment.fragmentId, R.id.action_home_to_rendaBex, bundleOf("ARG_CINEMA_ID" to cinemaId))
        }
    } else if ((lazy.value as BranchLinkGenerator).sessionParams?.has("promotionId") == true) {
        val promotionId = (lazy.value as BranchLinkGenerator).sessionParams?.let { if (it.has("promotionId")) it.getString("promotionId") else null }

        if (promotionId != null) {
            (lazy.value as BranchLinkGenerator).sessionParams = null
            (lazy.value as BranchLinkGenerator).installParams = null
            fragment.findNavController().navigate(fragment.fragmentId, R.id.action_home_to_promotionDetail, bundleOf("arg_promotion_id" to promotionId))
        }
    } else if ((lazy.value as BranchLinkGenerator).installParams != null) {
        val link = (lazy.value as BranchLinkGenerator).installParams

        if (link != null) {
            fragment.deepLinkHandler.navigate(fragment.requireActivity(), fragment.findNavController(), link)

            (lazy.value as BranchLinkGenerator).sessionParams = null
            (lazy.value as BranchLinkGenerator).installParams = null
        }
    }
}
