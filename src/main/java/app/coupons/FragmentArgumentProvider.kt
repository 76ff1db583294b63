/*
 * Resolves one value per kind for many screens. The target is cast to the screen type that kind
 * expects, and invoke returns a bundle argument, a new list adapter, a Koin-resolved view model,
 * or the result of a back navigation or sign-out. Kinds with a shared return shape go through
 * getStringArgument, getListArgument or signOut, which switch on kind again. The kind-to-type
 * mapping in invoke and in those helpers must therefore stay in step. A target of the wrong type
 * for its kind throws ClassCastException at the cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.coupons

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.cinema.favorites.FragmentProducer
import app.cinema.favorites.TermsConditionDialogFragment
import app.bravivel.MovieCardAdapter
import app.dispatch.DispatchLambda
import app.home.adapter.MovieListAdapter
import app.model.role.MoviesListAdapter
import app.model.role.PeopleSectionHolder
import app.model.role.PersonAdapter
import app.movies.ui.BrowseMovieFragment
import app.movies.ui.MovieClickReference
import app.movies.ui.UrlActionHandler
import app.movies.ui.NowShowingMoviesFragment
import app.movies.ui.ComingSoonMoviesFragment
import app.nextticket.compose.SavedCardAdapter
import app.nextticket.handlers.ScanTicketSheet
import app.nextticket.handlers.TicketStatusSheet
import app.savedcard.SavedCardDiffCallback
import app.searchfilter.SuggestionAdapter
import app.ui.holders.CarouselRowHolder
import app.ui.movielist.OneGridShowtimeProcessor
import app.ui.movielist.TwoGridShowtimeProcessor
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ContentModel
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.NewsItemModel
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment2
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget
import com.dalnovex.majorcineplex.ui.bravivel.fragment.MoreFbMovieBottomSheet
import com.dalnovex.majorcineplex.ui.bravivel.fragment.SeatTypeFragment
import com.dalnovex.majorcineplex.ui.login.fragment.CreateUserFragment
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenCreationFailedFragment
import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenPaymentSuccessFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditAddressFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.FaqFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.SavedCardFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.SettingsFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.TransactionHistoryFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment
import com.dalnovex.majorcineplex.ui.news.NewsDetailBaseFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.LinePayFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.MobileBankingFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.PayPlusFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.QrPaymentFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.TrueMoneyWalletFragment
import io.branch.referral.Branch
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.BundleCompat
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FragmentArgumentProvider(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // A missing arguments bundle or key yields an empty string.
        0 -> (target as CouponDetailFragment2).arguments?.getString("arg_coupon_id") ?: ""
        // A bound reference is passed, so taps call onCinemaTapped on this widget instance.
        1 -> SuggestionAdapter((target as SearchFilterWidget)::onCinemaTapped)
        2 -> MovieCardAdapter(DispatchLambda(target as MoreFbMovieBottomSheet, 29))
        // Kinds 3 and 6 both land here, and getListArgument chooses the seat-type list or the
        // terms list by kind.
        3 -> getListArgument()
        4 -> MovieListAdapter((target as CarouselRowHolder)::onMovieClicked)
        5 -> getStringArgument()
        6 -> getListArgument()
        // signOut returns Unit, so kinds 7 and 12 yield Unit as their value.
        7 -> signOut()
        // Yields null when the fragment has no arguments or no parcelable under the key.
        // BundleCompat reads the typed parcelable on any API level.
        8 -> (target as MgenPaymentSuccessFragment).arguments?.let {
            BundleCompat.getParcelable(it, "key_payment_detail", MGenOrderConfirmModel::class.java)
        }
        // popBackStack returns whether a destination was popped, and that Boolean becomes the
        // result of this kind and of kinds 10, 11, 13, 15 and 16.
        9 -> NavHostFragment.findNavController(target as EditAddressFragment).popBackStack()
        10 -> NavHostFragment.findNavController(target as EditContactFragment).popBackStack()
        11 -> NavHostFragment.findNavController(target as FaqFragment).popBackStack()
        12 -> signOut()
        13 -> NavHostFragment.findNavController(target as ProfileFragment).popBackStack()
        14 -> {
            val fragment = target as SavedCardFragment
            // The fragment itself becomes the adapter's listener, so saved card callbacks go to
            // it.
            SavedCardAdapter(SavedCardDiffCallback).apply { listener = fragment }
        }
        15 -> NavHostFragment.findNavController(target as SettingsFragment).popBackStack()
        16 -> NavHostFragment.findNavController(target as TransactionHistoryFragment).popBackStack()
        17 -> getStringArgument()
        // The adapter is built with the holder's allowedRole.
        18 -> PersonAdapter((target as PeopleSectionHolder).allowedRole)
        19 -> {
            val browseFragment = target as BrowseMovieFragment
            MoviesListAdapter(
                MovieClickReference(browseFragment),
                UrlActionHandler(browseFragment)
            )
        }

        20 -> {
            val fragment = target as ComingSoonMoviesFragment
            // The store owner comes from FragmentProducer. resolveViewModel then returns the
            // TwoGridShowtimeProcessor already held in that store, or creates one through the
            // fragment's Koin scope and default creation extras, with no qualifier, key or
            // parameters.
            val viewModelStore = (FragmentProducer(fragment, 24).invoke() as ViewModelStoreOwner).viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            resolveViewModel(
                TwoGridShowtimeProcessor::class, viewModelStore, null,
                defaultViewModelCreationExtras, null, scope, null
            ) as TwoGridShowtimeProcessor
        }

        21 -> {
            val fragment = target as NowShowingMoviesFragment
            // Follows the same path as kind 20 but resolves OneGridShowtimeProcessor from a
            // different producer owner.
            val viewModelStore = (FragmentProducer(fragment, 27).invoke() as ViewModelStoreOwner).viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            resolveViewModel(
                OneGridShowtimeProcessor::class, viewModelStore, null,
                defaultViewModelCreationExtras, null, scope, null
            ) as OneGridShowtimeProcessor
        }

        // Unlike kind 8, a missing news model throws here instead of returning null.
        22 -> (target as NewsDetailBaseFragment).arguments?.let {
            BundleCompat.getParcelable(it, "key_my_news_model", NewsItemModel::class.java)
        } ?: throw Exception("Missing insiderModel")

        23 -> getStringArgument()
        24 -> getStringArgument()
        // Pops back to homeFragment and keeps it, because inclusive is false. The Boolean tells
        // whether anything was popped. Kinds 26 and any unlisted kind do the same for their
        // screens.
        25 -> NavHostFragment.findNavController(target as LinePayFragment).popBackStack(R.id.homeFragment, false)
        26 -> NavHostFragment.findNavController(target as MobileBankingFragment).popBackStack(R.id.homeFragment, false)
        // Defaults to true. A missing bundle gives null, and null != false is true, so only an
        // explicit false returns false.
        27 -> (target as PayPlusFragment).arguments?.getBoolean("key_should_redirect", true) != false
        // getDouble yields 0.0 for an absent key, so this throws only when the fragment has no
        // arguments bundle.
        28 -> (target as QrPaymentFragment).arguments?.getDouble("key_ticket_price")
            ?: throw IllegalStateException("Ticket price is missing")

        else -> NavHostFragment.findNavController(target as TrueMoneyWalletFragment).popBackStack(R.id.homeFragment, false)
    }

    /**
     * Reached from invoke for kinds 5, 17, 23 and 24; kind 24 falls to the else branch. Missing
     * values become empty strings, except the mobile number for kind 17, which throws.
     */
    private fun getStringArgument(): String = when (kind) {
        0 -> (target as CouponDetailFragment2).arguments?.getString("arg_coupon_id") ?: ""
        5 -> (target as CreateUserFragment).arguments?.getString("key_otp_token") ?: ""
        17 -> (target as VerifyMobileFragment).arguments?.getString("key_mobile_number")
            ?: throw IllegalStateException("Mobile number required")

        23 -> (target as ScanTicketSheet).arguments?.getString("ARG_TEXT_FOR_GENERATE") ?: ""
        else -> (target as TicketStatusSheet).arguments?.getString("ARG_TICKET_STATUS_INFO") ?: ""
    }

    /**
     * Kind 3 throws when seat types are absent. Kind 6 falls to the else branch and returns an
     * empty list when the terms list is absent.
     */
    private fun getListArgument(): List<Any> = when (kind) {
        3 -> (target as SeatTypeFragment).arguments?.let {
            BundleCompat.getParcelableArrayList(it, "key_seat_types", TicketTypeModel::class.java)
        } ?: throw IllegalStateException("Seat types missing")

        else -> (target as TermsConditionDialogFragment).arguments?.let {
            BundleCompat.getParcelableArrayList(it, "key_terms_condition", ContentModel::class.java)
        } ?: emptyList<ContentModel>()
    }

    /**
     * Kind 7 sends the failed-creation screen to the account. Kind 12 takes the else branch and
     * signs out from the more menu.
     */
    private fun signOut() {
        when (kind) {
            7 -> (target as MGenCreationFailedFragment).navigateToAccount()
            else -> {
                // Clears the Branch identity and user values, the link cache and pending requests.
                Branch.getInstance().logout()
                val viewModel = (target as MoreMenuFragment).getViewModel()
                // The logout runs on the IO dispatcher in the view model's scope, so signOut
                // returns before it completes.
                viewModel.viewModelScope.launch(viewModel.dispatcher.io()) {
                    app.login.CheckAndNavigateSuspend(viewModel).run()
                }
            }
        }
    }
}
