/*
 * Handles the promotion screen's callbacks, with the role chosen by kind. Kind 0 handles a movie
 * tap and navigates to the show-time screen. It passes the movie id, the discount-movies source
 * and the fragment's promotion and promotion code in the bundle. Any other kind observes
 * ProfileState values: a loaded success hands its rows to the fragment's adapter, and a loaded
 * error opens the error dialog with its message and code. Loading changes nothing on screen, and
 * states other than ProfileStateLoaded are ignored.
 */
package app.talrevex

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.fragment.showErrorDialog
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.talrevex.TalreVexFragment
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import app.databinding.PromotionBaseBinding
import app.profile2.ProfileState
import app.profile2.ProfileStateLoaded
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import analytics.MovieSource

class TalreVexHandler(
    val fragment: TalreVexFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            // The argument must be a MovieListModel.Movie; anything else makes the cast throw.
            0 -> (o as MovieListModel.Movie).let { movie ->
                val id = movie.id
                fragment.findNavController().navigate(
                    R.id.action_talreVexFragment_to_movieShowTimeFragment,
                    bundleOf(
                        Pair("key_movie_id", id),
                        Pair("key_movie_source", MovieSource.DISCOUNT_MOVIES),
                        Pair("key_promotion", fragment.promotion),
                        Pair("key_promotion_code", fragment.promotionCode)
                    ),
                    null
                )
            }

            else -> (o as ProfileState).let { state ->
                if (state is ProfileStateLoaded) {
                    // The when has no else branch, so a result type other than these three does
                    // nothing.
                    when (val result = state.value) {
                        is AddressSuccessResult -> {
                            fragment.binding as PromotionBaseBinding
                            // The success data is cast unchecked to List<Any>, and the whole list,
                            // movies followed by the header row, goes to the adapter.
                            fragment.talreVexAdapter.submitList(result.data as List<Any>)
                        }

                        is AddressErrorResult -> {
                            fragment.binding as PromotionBaseBinding
                            // The error code is passed along so the dialog can show it with the
                            // message.
                            fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                        }

                        is AddressLoadingResult -> {
                            fragment.binding as PromotionBaseBinding
                        }
                    }
                }
            }
        }
    }
}
