/*
 * Routes one-argument callbacks to a screen-specific handler chosen by the integer kind, casting
 * the captured target and the argument to the types that kind expects. invoke is the single entry
 * point. It branches on kind, and kinds 23 and 24 forward to handleEvent, which picks the fragment
 * type again from kind. Branches read a result object and then update bindings, adapters or view
 * models, or show an error dialog through showErrorDialog. No state is kept beyond target and
 * kind, and a target or argument of the wrong type for its kind makes the cast throw
 * ClassCastException.
 */
package app.dispatch

import app.base.fragment.BaseFragment
import app.base.fragment.showErrorDialog
import app.base.fragment.BaseStateHolder
import app.base.fragment.HomeNavigator
import app.base.fragment.OrderConfirmStateHolder
import app.cinema.ui.FavouriteCinemaFragment
import app.cinema.ui.RecentCinemaFragment
import app.consent.ConsentFragmentLambda
import app.consent.ConsentPurpose
import app.databinding.CinemaDetailBinding2
import app.databinding.ConsentBinding
import app.databinding.OrderStatusBinding
import app.databinding.VisibilityListBinding
import app.model.ContentListModel
import app.model.PurposeModel
import app.state.DetailState
import app.state.DetailStateLoaded
import app.ui.cinema.CinemaListAdapter
import app.viewaction.ViewAction
import app.viewaction.ViewStateAction
import app.wrap.UiEvent
import app.api.CheckoutErrorCode
import app.api.ErrorType
import net.valsarex.event.ResultEvent
import net.valsarex.event.SessionEvent
import androidx.core.text.HtmlCompat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.MoreFbMovieBottomSheet
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.consent.ConsentFragment
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment2
import kotlin.jvm.internal.Lambda
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * One-argument function whose behaviour is chosen by [kind]; [target] is the captured receiver.
 */
class DispatchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Ignores any state that is not DetailStateLoaded, and inside a loaded state acts only on
     * error and success results, so a loading result changes nothing. Kind 23 drives a
     * FavouriteCinemaFragment, and every other kind is treated as a RecentCinemaFragment.
     */
    fun handleEvent(state: DetailState) {
        if (state !is DetailStateLoaded) return
        val result = state.value
        when (kind) {
            23 -> {
                val fragment = target as FavouriteCinemaFragment
                if (result is AddressErrorResult) {
                    // Passes the result's message and error code unchanged to the shared error
                    // dialog.
                    fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                } else if (result is AddressSuccessResult) {
                    (fragment.adapter.value as CinemaListAdapter).submitList(result.data as List<Nothing>?)
                    val binding = fragment.binding as OrderStatusBinding
                    // The flag computed next is true when the data is null or empty: an empty list
                    // gives true and a list of three cinemas gives false. The list has already
                    // been handed to the adapter whatever its size.
                    val cinemas = result.data as Collection<*>?
                    binding.mGridState = cinemas == null || cinemas.isEmpty()
                    // The property change is signalled and then every binding expression is
                    // invalidated, so the new flag is re-evaluated.
                    binding.notifyPropertyChanged(155)
                    binding.invalidateAll()
                }
            }
            else -> {
                // Same flow as kind 23, but the binding is a VisibilityListBinding and the
                // computed flag goes to showContent.
                val fragment = target as RecentCinemaFragment
                if (result is AddressErrorResult) {
                    fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                } else if (result is AddressSuccessResult) {
                    (fragment.adapter.value as CinemaListAdapter).submitList(result.data as List<Nothing>?)
                    val binding = fragment.binding as VisibilityListBinding
                    val cinemas = result.data as Collection<*>?
                    binding.showContent = cinemas == null || cinemas.isEmpty()
                    binding.notifyPropertyChanged(155)
                    binding.invalidateAll()
                }
            }
        }
    }

    /**
     * Kinds 23 and 24 share handleEvent.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch ends with Unit, so callers use this only for its side effects.
        return when (kind) {
            19 -> {
                // The cast runs before the type check, so a non-BaseStateHolder argument throws,
                // while holders other than OrderConfirmStateHolder are ignored.
                val event = p1 as BaseStateHolder
                if (event is OrderConfirmStateHolder) {
                    val fragment = target as BaseFragment<*>
                    // The dialog uses the holder's orderId as its title, a localized logged-out
                    // message and a cross icon, with HomeNavigator as the button action.
                    fragment.showErrorDialog(
                        message = fragment.getString(R.string.you_have_logged_out),
                        title = event.orderId,
                        buttonText = fragment.getString(R.string.close),
                        iconResId = R.drawable.ic_fatal_error_cross,
                        onActionClick = HomeNavigator(fragment, 1)
                    )
                }
                Unit
            }
            20 -> {
                val event = p1 as SessionEvent
                // Only ResultEvent instances act; any other SessionEvent falls through to Unit.
                if (event is ResultEvent) {
                    val fragment = target as CinemaDetailsFragment
                    val result = event.result
                    if (result is AddressLoadingResult) {
                        (fragment.binding as CinemaDetailBinding2).setLoadingVisible(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.binding as CinemaDetailBinding2).setLoadingVisible(false)
                        // The bookmark flag is flipped locally only after a success, and the
                        // binding then receives the new value: false becomes true and
                        // setRefreshing(true) is called. A loading or error result leaves the flag
                        // unchanged.
                        fragment.cinemaModel.isBookmarked = !fragment.cinemaModel.isBookmarked
                        (fragment.binding as CinemaDetailBinding2).setRefreshing(fragment.cinemaModel.isBookmarked)
                    } else if (result is AddressErrorResult) {
                        (fragment.binding as CinemaDetailBinding2).setLoadingVisible(false)
                        // Loading is turned off before the error dialog, just as on success.
                        fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                    }
                }
                Unit
            }
            23 -> {
                // Both 23 and 24 pass the state on, and handleEvent reads kind again to choose the
                // fragment type.
                handleEvent(p1 as DetailState)
                Unit
            }
            24 -> {
                handleEvent(p1 as DetailState)
                Unit
            }
            25 -> {
                val action = p1 as ViewAction
                // Actions that are not ViewStateAction go to the fragment's handleAction instead.
                if (action is ViewStateAction) {
                    val fragment = target as ConsentFragment
                    val result = action.viewState
                    val isLoading = result is AddressLoadingResult
                    // Loading is set from the result on every ViewStateAction, so any non-loading
                    // result clears the indicator before it is handled.
                    fragment.setLoading(isLoading)
                    if (!isLoading) {
                        if (result is AddressErrorResult) {
                            val errorMessage = result.message
                            val errorCode = result.errorCode
                            // Unauthorized access keeps the result's message. An invalid OTP
                            // session token replaces it with localized session-expired text. Each
                            // of these attaches a different ConsentFragmentLambda action, and
                            // every other code gets a plain dialog.
                            if (errorCode == ErrorType.UNAUTHORIZED_ACCESS) {
                                fragment.showErrorDialog(
                                    message = errorMessage,
                                    errorCode = errorCode,
                                    onActionClick = ConsentFragmentLambda(fragment, 0)
                                )
                            } else if (errorCode == CheckoutErrorCode.INVALID_OTP_SESSION_TOKEN) {
                                val title = fragment.getString(R.string.session_expired_title)
                                fragment.showErrorDialog(
                                    message = fragment.getString(R.string.session_expired_msg),
                                    title = title,
                                    iconResId = R.drawable.ic_fatal_error_cross,
                                    onActionClick = ConsentFragmentLambda(fragment, 1)
                                )
                            } else {
                                fragment.showErrorDialog(message = errorMessage, errorCode = errorCode)
                            }
                        } else if (result is AddressSuccessResult) {
                            // A null payload is skipped without any update.
                            val consent = result.data as ContentListModel?
                            if (consent != null) {
                                val binding = fragment.binding as ConsentBinding
                                binding.label.text = HtmlCompat.fromHtml(consent.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                // items must be non-null here, because the cast to a non-null List
                                // fails otherwise. The details section is shown only when at least
                                // one purpose exists.
                                binding.setShowDetails((consent.items as List<*>).isNotEmpty())
                                val adapter = fragment.adapter
                                // Each PurposeModel becomes a new ConsentPurpose carrying its id,
                                // description and required flag, keeping the list order.
                                adapter.submitList(
                                    (consent.items as List<PurposeModel>).map { purpose ->
                                        ConsentPurpose(purpose.purposeId, purpose.description, purpose.isRequired)
                                    }
                                )
                            }
                        }
                    }
                } else {
                    (target as ConsentFragment).handleAction(action)
                }
                Unit
            }
            26 -> {
                // The Boolean is only checked by the cast and then discarded, so the captured
                // ConsentPurpose is notified whatever the value.
                p1 as Boolean
                (target as ConsentPurpose).notifyPropertyChanged(32)
                Unit
            }
            27 -> {
                (target as CouponDetailFragment2).handleUiEvent(p1 as UiEvent)
                Unit
            }
            // The argument is ignored, so any value triggers navigation to the coupon list.
            28 -> {
                (target as CouponDetailFragment).navigateToCouponList()
                Unit
            }
            else -> {
                // Any kind not matched above lands here, so an unknown kind is treated as a movie
                // selection.
                val movie = p1 as FbMovieListModel
                val sheet = target as MoreFbMovieBottomSheet
                // The view model is updated before dismiss, so the choice is already stored when
                // the sheet closes.
                sheet.viewModel.movieSelected = true
                sheet.viewModel.selectedMovie.value = movie
                sheet.dismiss()
                Unit
            }
        }
    }
}
