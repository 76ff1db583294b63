/*
 * Routes each value emitted to one observer callback to the screen that registered it: every
 * instance pairs an owner object with an integer kind, and invoke casts both the owner and the
 * value according to that kind. Most kinds receive a state object, check which result subtype it
 * wraps, and map loading, success and error results onto the owner's data-binding flags, list
 * adapters, navigation and error dialogs. Loading results usually switch a binding's loading flag
 * on. Success results fill the screen or navigate, and error results clear the flag and show a
 * dialog with the message and error code. A few kinds carry no state and instead forward a menu
 * click, a back press, an email, an amenity filter set or a scroll request. Apart from the shared
 * CinemaDefaults.category it resets on logout, the handler keeps no state of its own, and
 * everything it reads or writes lives on the owner, its binding or its view model.
 */
package app.quarevo

import androidx.core.os.bundleOf

import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.fragment.showErrorDialog
import app.base.fragment.dispatch
import app.deeplink.AppConfigState
import app.deeplink.AppVersionConfig
import callback.FragmentRunnable
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.ui.fenlebex.FenleBexCodeFragment
import com.dalnovex.majorcineplex.ui.login.fragment.LoginFragment
import com.dalnovex.majorcineplex.ui.login.fragment.MemberLinkFragment
import com.dalnovex.majorcineplex.ui.login.fragment.MgenMemberListFragment
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import com.dalnovex.majorcineplex.ui.login.fragment.SelectMovieGenresFragment
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenNumberVerificationFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditAddressFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.FaqFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileUpdateFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.SavedCardFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.TransactionHistoryFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.UpdateSavedCardsFragment
import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment
import com.dalnovex.majorcineplex.ui.movies.fragment.MoviesFragment
import com.dalnovex.majorcineplex.ui.movies.fragment.WatchlistFragment
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import com.dalnovex.majorcineplex.ui.news.NewsDetailFragment
import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentSuccessFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import databinding.FragmentEditAddressBinding
import databinding.FragmentEditContactBinding
import databinding.FragmentFaqBinding
import databinding.FragmentKioskQrCodeBinding
import databinding.FragmentLoginBinding
import databinding.FragmentMgenNumberVerificationBinding
import databinding.FragmentMoreMenuBinding
import databinding.FragmentMovieDetailBinding
import databinding.FragmentMoviesBinding
import databinding.FragmentPaymentSuccessBinding
import databinding.FragmentProfileBinding
import databinding.FragmentProfileUpdateBinding
import databinding.FragmentSavedCardBinding
import databinding.FragmentSelectMovieGenresBinding
import databinding.FragmentShowTimeBinding
import databinding.FragmentTicketDetailsBinding
import databinding.FragmentTransactionHistoryBinding
import databinding.FragmentUpdateSavedCardsBinding
import databinding.FragmentVerifyMobileBinding
import databinding.FragmentWatchlistBinding
import app.api.CheckoutErrorCode
import faq.LoadFaqListEvent
import app.cinema.favorites.SelectMovieGenresLambda
import java.util.EnumSet
import kiosk.KioskCountdownState
import kiosk.KioskState
import kotlinx.coroutines.launch
import login.GenreSaveResult
import login.GenreState
import login.MemberViewState
import login.OtpRequestResult
import login.OtpRequestState
import app.account.LoyaltyViewModel
import user.UserType
import user.UserType as MemberType
import app.model.ConfirmationType
import app.model.TicketEntity
import moremenu.DeleteCardResult
import moremenu.EditAddressResult
import moremenu.EditAddressState
import moremenu.EditContactResult
import moremenu.EditContactState
import moremenu.FaqCategoriesResult
import moremenu.FaqListResult
import moremenu.FaqState
import moremenu.LogoutResult
import moremenu.MemberTypeLoaded
import moremenu.MoreMenuState
import moremenu.ProfileContactResult
import moremenu.ProfileState
import moremenu.ProfileUpdateResult
import moremenu.ProfileUpdateState
import moremenu.ProfileUserInfoResult
import moremenu.RequestOtpResult
import moremenu.SavedCardListResult
import moremenu.SavedCardState
import moremenu.SessionResult
import moremenu.TransactionHistoryResult
import moremenu.TransactionHistoryState
import moremenu.UpdateCardResult
import moremenu.UpdateSavedCardsState
import moremenu.UserInfoResult
import moremenu.VerifyMobileState
import moremenu.VerifyOtpResult
import movie.MovieDetailLoaded
import movie.MovieDetailState
import movie.ReminderStatusResult
import movie.WatchlistLoadResult
import movie.WatchlistRemoveResult
import movie.WatchlistState
import movie.WatchlistToggleResult
import app.ui.movielist.CinemaDefaults
import app.region.CinemaAmenity
import app.movies.ui.BrowseMovieFragment
import navigation.NavigationHelper
import org.json.JSONException
import org.json.JSONObject
import app.watchlist.event.DialogConfirmed
import app.watchlist.event.DialogDismissed
import app.watchlist.event.DialogEvent
import payment.OrderConfirmResult
import payment.OrderState
import app.promotion.MoreMenuCategory
import app.promotion.MoreMenuCategory as PromotionCategory
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import scroll.ScrollableScreen
import showtime.ApplyFilterEvent
import showtime.CinemaListResult
import showtime.FavoriteCinemaResult
import showtime.FavoriteResult
import showtime.FilterResult
import showtime.LoadShowtimeEvent
import showtime.ShowtimeState
import showtime.ShowtimesLoaded
import app.checkout.state.ResultState
import app.nextticket.handlers.TicketDetailsLayoutListener
import app.nextticket.compose.NextTicketLabelContent
import version.versionToNumber
import watchlist.RefreshWatchlistEvent
import androidx.navigation.fragment.NavHostFragment
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import androidx.compose.ui.platform.ViewCompositionStrategy
import payment.ChargeResult
import payment.CreditCardState
import payment.InquiryResult

/**
 * Observer callback shared by several screens; [kind] selects which screen [owner] is
 * and how the emitted value is handled.
 */
@Suppress("UNCHECKED_CAST")
class FragmentEventHandler(
    private val owner: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Shared by kinds 2 and 9, which differ only in the owner's type: kind 2 treats the owner as
     * LoginFragment and any other kind as MGenNumberVerificationFragment. For an OtpRequestResult
     * the binding's loading flag is true only while the result is a loading result, so a success
     * or an error clears it. An error also opens the dialog with its message and code. Any other
     * state, or null, is ignored, and a success causes no navigation here.
     */
    fun onOtpRequestState(state: OtpRequestState?) {
        when (kind) {
            2 -> {
                if (state is OtpRequestResult) {
                    val fragment = owner as LoginFragment
                    val result = state.result
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentLoginBinding).setIsLoading(isLoading)
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            else -> {
                if (state is OtpRequestResult) {
                    val fragment = owner as MGenNumberVerificationFragment
                    val result = state.result
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentMgenNumberVerificationBinding).setIsLoading(isLoading)
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
        }
    }

    /**
     * Kinds 3, 4 and 5 pass the whole state to the owner's own handleAction, so their logic lives
     * in those fragments: kind 3 is MemberLinkFragment, kind 4 is MgenMemberListFragment, and any
     * other kind is OtpFragment. The parameter is non-null, so invoke's cast throws on a null
     * emission for these kinds, unlike most other kinds.
     */
    fun onMemberViewState(state: MemberViewState) {
        when (kind) {
            3 -> (owner as MemberLinkFragment).handleAction(state)
            4 -> (owner as MgenMemberListFragment).handleAction(state)
            else -> (owner as OtpFragment).handleAction(state)
        }
    }

    /**
     * The kind number fixes both the owner's type and the value's type. The pairs are: 0
     * BraviVelStateHolder, 1 FenleBexCodeFragment, 2 LoginFragment, 3 MemberLinkFragment, 4
     * MgenMemberListFragment, 5 OtpFragment, 6 SelectMovieGenresFragment, 7 MainActivity, 8 a menu
     * click listener, 9 MGenNumberVerificationFragment, 10 LoyaltyViewModel, then 11 to 28 the
     * more-menu, movie, showtime, ticket and payment screens, and any other kind
     * PaymentSuccessFragment. A mismatched pair throws ClassCastException on the first cast. Most
     * values are cast to a nullable type, so a null emission passes the cast, matches no `is`
     * check and is ignored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value is only cast, never read, so a null or non-BookingState emission
                // throws here before the owner is notified. Any BookingState emission triggers the
                // same notification, whatever its contents.
                value as BookingState
                (owner as BraviVelStateHolder).notifyPropertyChanged(171)
            }
            1 -> {
                // Only countdown states matter. Each tick is bound to the QR code screen's
                // countdown, and the timeout dialog opens on the tick where minutes and seconds
                // are both zero. For example, 0 min 5 s only updates the view, while 0 min 0 s
                // also shows the dialog.
                val state = value as KioskState?
                if (state is KioskCountdownState) {
                    val fragment = owner as FenleBexCodeFragment
                    (fragment.getBinding() as FragmentKioskQrCodeBinding).setCountdown(state)
                    if (state.remainingMinutes == 0 && state.remainingSeconds == 0) {
                        fragment.showTimeoutDialog()
                    }
                }
            }
            2 -> onOtpRequestState(value as OtpRequestState?)
            3, 4, 5 -> onMemberViewState(value as MemberViewState)
            6 -> {
                // Genre save results drive the genre picker. A loading result turns the spinner
                // on, and every other outcome turns it off first. After a success the next step
                // depends on isOnboarding: during onboarding the user moves on to the favourite
                // cinema picker. Otherwise a dialog stays up.
                val state = value as GenreState?
                if (state is GenreSaveResult) {
                    val fragment = owner as SelectMovieGenresFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentSelectMovieGenresBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentSelectMovieGenresBinding).setIsLoading(false)
                        if (fragment.isOnboarding) {
                            NavigationHelper.navigate(
                                NavHostFragment.findNavController(fragment),
                                R.id.selectMovieGenreFragment,
                                R.id.action_selectMovieGenreFragment_to_selectFavoriteCinemaFragment,
                                null
                            )
                        } else {
                            // Outside onboarding the error dialog helper is reused for a success
                            // message. Its title, message and button text come from the success
                            // strings, and its icon is a check mark. It is shown with isCancelable
                            // false, and its positive button runs SelectMovieGenresLambda built
                            // with kind 1.
                            fragment.showErrorDialog(
                                fragment.getString(R.string.select_favorite_cinema_dialog_msg_success),
                                fragment.getString(R.string.select_favorite_cinema_dialog_title_success),
                                fragment.getString(R.string.select_favorite_cinema_dialog_btn_goto_home),
                                R.drawable.ic_check_true,
                                isCancelable = false,
                                onPositiveClick = SelectMovieGenresLambda(fragment, 1)
                            )
                        }
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentSelectMovieGenresBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            7 -> {
                // When versionToNumber maps AppVersionConfig's minimumVersion to a larger number
                // than the fixed version string, the user is sent back to splash. An equal or
                // lower minimum does nothing, and so does any other AppConfigState or a null
                // value.
                val state = value as AppConfigState?
                if (state is AppVersionConfig) {
                    val mainActivity = owner as MainActivity
                    val minimumVersion = state.minimumVersion
                    if (versionToNumber("7.18.4") < versionToNumber(minimumVersion)) {
                        val currentDestination = mainActivity.navController.currentDestination
                        // The destination check keeps the redirect from putting another splash on
                        // top when splash is already showing. A null current destination counts as
                        // not being on splash.
                        if (currentDestination == null || currentDestination.id != R.id.splash) {
                            val navController = mainActivity.navController
                            // Popping homeFragment inclusively removes home and everything above
                            // it before splash is pushed, so back from splash does not return to
                            // the old screens. If home is not on the back stack, nothing is
                            // popped.
                            navController.popBackStack(R.id.homeFragment, true)
                            navController.navigate(R.id.splash, null, null)
                        }
                    }
                }
            }
            8 -> {
                // The value must be a non-null MenuItem or the cast throws, but the owner may be
                // null, in which case the click does nothing. The listener's boolean result is
                // dropped.
                val menuItem = value as MenuItem
                val listener = owner as MenuItem.OnMenuItemClickListener?
                listener?.onMenuItemClick(menuItem)
            }
            9 -> onOtpRequestState(value as OtpRequestState?)
            10 -> {
                // A null emission throws on this non-null cast. Any string is written unchanged to
                // the email in the loyalty view model's preferences.
                val email = value as String
                val preferences = (owner as LoyaltyViewModel).getUserPreferences()
                preferences.email = email
            }
            11 -> {
                // Address edits: a loading result shows the spinner. A success clears it and
                // closes the editor, and an error clears it and shows the dialog, which leaves the
                // form open for another try.
                val state = value as EditAddressState?
                if (state is EditAddressResult) {
                    val fragment = owner as EditAddressFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentEditAddressBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentEditAddressBinding).setIsLoading(false)
                        // A plain popBackStack returns to whatever screen is below the editor,
                        // with no result passed back.
                        NavHostFragment.findNavController(fragment).popBackStack()
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentEditAddressBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            12 -> {
                val state = value as EditContactState?
                if (state is EditContactResult) {
                    val fragment = owner as EditContactFragment
                    val result = state.result
                    (fragment.getBinding() as FragmentEditContactBinding).setIsLoading(result is AddressLoadingResult)
                    if (result is AddressSuccessResult) {
                        // A valid, changed mobile number goes on to verification. Otherwise the screen is
                        // closed.
                        if (fragment.isMobileValidAndChanged()) {
                            fragment.navigateToVerifyMobile()
                        } else {
                            NavHostFragment.findNavController(fragment).popBackStack()
                        }
                    } else if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            13 -> {
                // FAQ loading runs in two stages. A categories success builds the tabs and then
                // posts LoadFaqListEvent to the list controller, and only the FaqListResult stage
                // clears the loading flag. A categories error shows the dialog but does not clear
                // loading.
                val state = value as FaqState?
                if (state is FaqCategoriesResult) {
                    val fragment = owner as FaqFragment
                    val result = state.result
                    if (result is AddressSuccessResult) {
                        val allTab = (fragment.getBinding() as FragmentFaqBinding).tabLayout.newTab()
                        // The all tab is always added first, so category tabs start at index 1.
                        // Tabs are appended to whatever the tab layout already holds rather than
                        // replacing it. A null category list leaves only the all tab.
                        allTab.setText(fragment.getString(R.string.faq_tab_text_all))
                        (fragment.getBinding() as FragmentFaqBinding).tabLayout.addTab(allTab)
                        val categories = result.data as List<String>?
                        if (categories != null) {
                            for (category in categories) {
                                val tab = (fragment.getBinding() as FragmentFaqBinding).tabLayout.newTab()
                                tab.setText(category)
                                (fragment.getBinding() as FragmentFaqBinding).tabLayout.addTab(tab)
                            }
                        }
                        (fragment.getViewModel() as app.login.FaqListController).actions.value = LoadFaqListEvent
                    } else if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    } else if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentFaqBinding).setIsLoading(true)
                    }
                } else if (state is FaqListResult) {
                    val fragment = owner as FaqFragment
                    val result = state.result
                    if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentFaqBinding).setIsLoading(false)
                        (fragment.faqAdapterDelegate.value as app.nextticket.compose.FaqAdapter).submitList(result.data as List<Nothing>?, FragmentRunnable(fragment, 17))
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentFaqBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            14 -> {
                // The more-menu screen handles four state types here: the member type, the session
                // check, user info and logout.
                val state = value as MoreMenuState?
                if (state is MemberTypeLoaded) {
                    val fragment = owner as MoreMenuFragment
                    val memberType = state.memberType
                    (fragment.getBinding() as FragmentMoreMenuBinding).setMemberType(memberType)
                    // Branches on the enum position, so reordering UserType constants changes
                    // which branch runs. Position 0, and any position above 5, does nothing.
                    when (memberType.ordinal) {
                        // Ordinal 1 clears the loading flag and applies the member type again.
                        // Nothing is fetched.
                        1 -> {
                            (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(false)
                            (fragment.getBinding() as FragmentMoreMenuBinding).setMemberType(memberType)
                        }
                        // Ordinal 2 only checks the login again, in viewModelScope on the view
                        // model's IO dispatcher, so the work is cancelled together with the view
                        // model.
                        2 -> {
                            val viewModel = fragment.getViewModel()
                            viewModel.viewModelScope.launch(viewModel.dispatcher.io()) { app.login.CheckLoginSuspend(viewModel).run() }
                        }
                        // Ordinals 3 to 5 start two independent coroutines, one fetching user info
                        // and one checking the login again. Nothing orders them, so neither waits
                        // for the other to finish.
                        3, 4, 5 -> {
                            val viewModel = fragment.getViewModel()
                            viewModel.viewModelScope.launch(viewModel.dispatcher.io()) { app.login.FetchUserInfoSuspend(viewModel).run() }
                            val loginViewModel = fragment.getViewModel()
                            loginViewModel.viewModelScope.launch(loginViewModel.dispatcher.io()) { app.login.CheckLoginSuspend(loginViewModel).run() }
                        }
                    }
                } else if (state is SessionResult) {
                    // The loading flag is set from the result before the result is inspected. A
                    // successful session check pops back to homeFragment and keeps home itself,
                    // because inclusive is false. A failed check navigates from this screen to
                    // splash through the more-menu action.
                    val fragment = owner as MoreMenuFragment
                    (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(state.result is AddressLoadingResult)
                    val result = state.result
                    if (result !is AddressLoadingResult) {
                        if (result is AddressSuccessResult) {
                            (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(false)
                            NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
                        } else if (result is AddressErrorResult) {
                            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.screenId, R.id.action_moreMenuFragment_to_splashFragment, null)
                        }
                    }
                } else if (state is UserInfoResult) {
                    val fragment = owner as MoreMenuFragment
                    val result = state.result
                    // User info: a loading result shows the spinner, and an error clears it and
                    // shows the dialog. On a success with non-null data the spinner is cleared.
                    // The member type is replaced by userInfo.type only when that type is
                    // non-null, so a null type keeps the previous value.
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        val userInfo = result.data as UserInfoModel?
                        if (userInfo != null) {
                            fragment.getViewModel()
                            val cashBalance = userInfo.cashBalance
                            if (cashBalance != null) {
                                fragment.getBinding()
                            }
                            fragment.getBinding()
                            if ((fragment.getBinding() as FragmentMoreMenuBinding).memberType != null &&
                                (fragment.getBinding() as FragmentMoreMenuBinding).memberType != UserType.M_FREE_ONLINE
                            ) {
                                String.format(
                                    "%s\n%s",
                                    userInfo.firstName ?: fragment.getString(R.string.login_no_first_name),
                                    userInfo.lastName ?: fragment.getString(R.string.login_no_last_name)
                                )
                            } else {
                                fragment.getString(R.string.more_menu_text_profile)
                            }
                            val type = userInfo.type
                            (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(false)
                            if (type != null) {
                                (fragment.getBinding() as FragmentMoreMenuBinding).setMemberType(type)
                            }
                        }
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                } else if (state is LogoutResult) {
                    val fragment = owner as MoreMenuFragment
                    val result = state.result
                    // The promotion category in CinemaDefaults goes back to DISCOUNTS on every
                    // logout emission, including loading, before the result is checked.
                    CinemaDefaults.category = MoreMenuCategory.DISCOUNTS
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentMoreMenuBinding).setIsLoading(isLoading)
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    } else if (!isLoading && result is AddressSuccessResult) {
                        // Only a finished success logs the analytics event named logout, with no
                        // parameters, and then starts SyncSuspend on the IO dispatcher. An error
                        // shows the dialog instead, and a loading result only sets the spinner.
                        fragment.getAnalytics().logEvent("logout", null)
                        val viewModel = fragment.getViewModel()
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io()) { app.login.SyncSuspend(viewModel).run() }
                    }
                }
            }
            15 -> onProfileState(value)
            16 -> {
                // Profile edits: the spinner follows the loading state. An error keeps the form
                // open behind a dialog, and a success pops back to the previous screen.
                val state = value as ProfileUpdateState?
                if (state is ProfileUpdateResult) {
                    val fragment = owner as ProfileUpdateFragment
                    val result = state.result
                    (fragment.getBinding() as FragmentProfileUpdateBinding).setIsLoading(result is AddressLoadingResult)
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    } else if (result is AddressSuccessResult) {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                }
            }
            17 -> onSavedCardState(value)
            18 -> {
                // Transaction history takes its rows from the view model's transactions, not from
                // result.data, so the view model must already hold the list when the success
                // arrives. isEmpty and isLoaded are set before the adapter receives the list, and
                // loading is cleared last.
                val state = value as TransactionHistoryState?
                if (state is TransactionHistoryResult) {
                    val fragment = owner as TransactionHistoryFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentTransactionHistoryBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentTransactionHistoryBinding).setIsEmpty(fragment.getViewModel().transactions.isEmpty())
                        (fragment.getBinding() as FragmentTransactionHistoryBinding).setIsLoaded(true)
                        (fragment.transactionAdapter.value as app.nextticket.compose.TransactionAdapter).submitList(fragment.getViewModel().transactions)
                        (fragment.getBinding() as FragmentTransactionHistoryBinding).setIsLoading(false)
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentTransactionHistoryBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            19 -> {
                // Saved card management: deletion and update results follow the same rule. A
                // loading result only toggles the spinner and an error only shows the dialog, and
                // both success paths act on the row at the view model's selectedPosition.
                val state = value as UpdateSavedCardsState?
                if (state is DeleteCardResult) {
                    val fragment = owner as UpdateSavedCardsFragment
                    val result = state.result
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentUpdateSavedCardsBinding).setIsLoading(isLoading)
                    if (!isLoading) {
                        if (result is AddressErrorResult) {
                            fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                        } else if (result is AddressSuccessResult) {
                            // A mutable copy of the adapter's current list is made, the selected
                            // row is removed from the copy, and the copy is submitted.
                            // selectedPosition must be a valid index in that list, or removeAt
                            // throws IndexOutOfBoundsException. For example, with three cards and
                            // selectedPosition 1, the cards at 0 and 2 remain.
                            val cards = fragment.getAdapter().currentList.toMutableList()
                            cards.removeAt(fragment.getViewModel().selectedPosition)
                            fragment.getAdapter().submitList(cards)
                            // The selection is reset only after selectedPosition has been used.
                            // When the last card is deleted, the screen closes.
                            fragment.resetSelection()
                            if (cards.isEmpty()) {
                                NavHostFragment.findNavController(fragment).popBackStack()
                            }
                        }
                    }
                } else if (state is UpdateCardResult) {
                    val fragment = owner as UpdateSavedCardsFragment
                    val result = state.result
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentUpdateSavedCardsBinding).setIsLoading(isLoading)
                    if (!isLoading) {
                        if (result is AddressErrorResult) {
                            fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                        } else if (result is AddressSuccessResult) {
                            (fragment.getAdapter().currentList[fragment.getViewModel().selectedPosition] as SavedCardListModel).isSelected = false
                            // On a successful update the selected row's isSelected is cleared on
                            // the model in place, only that row is redrawn, and then the selection
                            // is reset. selectedPosition must still point at that row when this
                            // runs.
                            fragment.getAdapter().notifyItemChanged(fragment.getViewModel().selectedPosition)
                            fragment.resetSelection()
                        }
                    }
                }
            }
            20 -> {
                // Mobile verification: a request for an OTP only toggles the spinner and shows
                // errors in the dialog.
                val state = value as VerifyMobileState?
                if (state is RequestOtpResult) {
                    val fragment = owner as VerifyMobileFragment
                    val result = state.result
                    (fragment.getBinding() as FragmentVerifyMobileBinding).setIsLoading(result is AddressLoadingResult)
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                } else if (state is VerifyOtpResult) {
                    val fragment = owner as VerifyMobileFragment
                    val result = state.result
                    val isLoading = result is AddressLoadingResult
                    (fragment.getBinding() as FragmentVerifyMobileBinding).setIsLoading(isLoading)
                    if (result is AddressErrorResult) {
                        val errorCode = result.errorCode
                        // An invalid code is shown inline through the binding's otpError instead
                        // of in a dialog, and a null otpError skips that. Every other error code
                        // goes to the dialog.
                        if (errorCode == CheckoutErrorCode.INVALID_CODE) {
                            val otpError = (fragment.getBinding() as FragmentVerifyMobileBinding).otpError
                            if (otpError != null) {
                                otpError.setError(true)
                            }
                        } else {
                            fragment.showErrorDialog(result.message, errorCode = errorCode)
                        }
                    } else if (!isLoading && result is AddressSuccessResult) {
                        // After a verified code the back stack is popped up to and including
                        // editContactFragment. This closes both this screen and the contact editor
                        // below it when that editor is on the back stack.
                        NavHostFragment.findNavController(fragment).popBackStack(R.id.editContactFragment, true)
                    }
                }
            }
            21 -> {
                // Movie detail: a loaded detail is handed to
                // MovieDetailFragment.handleMovieDetail. The watchlist toggle has its own loading
                // flag, and its success data is the new in-watchlist value, bound as a nullable
                // Boolean. Reminder status changes only on success, and its loading and error
                // results are ignored.
                val state = value as MovieDetailState?
                if (state is MovieDetailLoaded) {
                    val fragment = owner as MovieDetailFragment
                    MovieDetailFragment.handleMovieDetail(fragment, state)
                } else if (state is WatchlistToggleResult) {
                    val fragment = owner as MovieDetailFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentMovieDetailBinding).setIsWatchlistLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentMovieDetailBinding).setIsWatchlistLoading(false)
                        (fragment.getBinding() as FragmentMovieDetailBinding).setIsInWatchlist(result.data as Boolean?)
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentMovieDetailBinding).setIsWatchlistLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                } else if (state is ReminderStatusResult) {
                    val fragment = owner as MovieDetailFragment
                    val result = state.result
                    if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentMovieDetailBinding).setIsReminderOn(result.data as Boolean?)
                    }
                }
            }
            22 -> {
                // The Int value is only cast, never read, so any Int or null triggers the same
                // action: the app bar expands with animation and the topmost child screen scrolls
                // to the top.
                value as Int?
                val fragment = owner as MoviesFragment
                (fragment.getBinding() as FragmentMoviesBinding).appBarLayout.setExpanded(true, true)
                val fragments = fragment.childFragmentManager.fragments
                // The last entry in the child fragment manager's list is the one that gets
                // scrolled. An empty list, or a last fragment that does not implement
                // ScrollableScreen, leaves the scroll unchanged.
                val lastFragment = fragments.lastOrNull()
                if (lastFragment is ScrollableScreen) {
                    lastFragment.scrollToTop()
                }
            }
            23 -> {
                // The amenity set replaces the list view model's filters, and then the movie list
                // is updated. Because of the !! operator, a null emission passes the cast but then
                // throws NullPointerException.
                val filters = value as EnumSet<CinemaAmenity>?
                val fragment = owner as BrowseMovieFragment
                val viewModel = fragment.listViewModel
                viewModel.filters = filters!!
                fragment.updateMovieList()
            }
            24 -> {
                // Any watchlist load emission, including loading, first leaves selection mode and
                // clears the selected ids and then notifies both changes, so a reload never keeps
                // an earlier selection.
                val state = value as WatchlistState?
                if (state is WatchlistLoadResult) {
                    val fragment = owner as WatchlistFragment
                    val result = state.result
                    val selection = fragment.viewModel.selectionState
                    selection.isSelectionMode = false
                    selection.notifyPropertyChanged(27)
                    val clearedSelection = fragment.viewModel.selectionState
                    clearedSelection.selectedIds.clear()
                    clearedSelection.onSelectionChanged()
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentWatchlistBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentWatchlistBinding).setIsLoading(false)
                        val list = result.data as List<Nothing>?
                        (fragment.getBinding() as FragmentWatchlistBinding).setIsEmpty(if (list != null) list.isEmpty() else true)
                        // A null list counts as empty for the binding, but in that case the shared
                        // view model's watchlist keeps its old value. The adapter receives the
                        // data as it is, including null.
                        val movies = result.data as List<Nothing>?
                        if (movies != null) {
                            fragment.getSharedViewModel().watchlist = movies
                        }
                        fragment.watchlistAdapter.submitList(result.data as List<Nothing>?)
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentWatchlistBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                } else if (state is WatchlistRemoveResult) {
                    val fragment = owner as WatchlistFragment
                    val result = state.result
                    // Removal does not edit the list here. A loading result shows the spinner, and
                    // a success sets RefreshWatchlistEvent as the view model's result.
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentWatchlistBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        fragment.viewModel.setResult(RefreshWatchlistEvent)
                    }
                }
            }
            25 -> {
                // The showtime screen handles five state types. In three branches the final else
                // throws NoWhenBranchMatchedException, so loading, success and error are treated
                // as the only possible results there, and any other result type reaching them
                // crashes.
                val state = value as ShowtimeState?
                if (state is ShowtimesLoaded) {
                    val fragment = owner as ShowTimeFragment
                    fragment.handleShowtimes(state)
                } else if (state is CinemaListResult) {
                    val fragment = owner as ShowTimeFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsLoading(false)
                        // The empty-adapter check runs before submitList, so the scroll to the
                        // selected date happens only for the first list shown.
                        // scrollToSelectedDate runs in a coroutine in the fragment's
                        // lifecycleScope.
                        if (fragment.getShowtimeAdapter().currentList.isEmpty()) {
                            fragment.lifecycleScope.launch { fragment.scrollToSelectedDate() }
                        }
                        fragment.getShowtimeAdapter().submitList(result.data as List<Nothing>?)
                    } else {
                        if (result !is AddressErrorResult) {
                            throw NoWhenBranchMatchedException()
                        }
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsLoading(false)
                        // A cinema list error shows no dialog. The spinner is cleared and the list
                        // is emptied instead.
                        fragment.getShowtimeAdapter().submitList(emptyList())
                    }
                } else if (state is FavoriteCinemaResult) {
                    val fragment = owner as ShowTimeFragment
                    // Any finished favourite-cinema result, success or error alike, clears the
                    // spinner and dispatches LoadShowtimeEvent for this movie code. Showtimes are
                    // therefore loaded again even when the favourite change failed.
                    if (state.result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsLoading(true)
                    } else {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsLoading(false)
                        fragment.getViewModel().events.dispatch(LoadShowtimeEvent(fragment.movieCode))
                    }
                } else if (state is FilterResult) {
                    val fragment = owner as ShowTimeFragment
                    val result = state.result
                    // Filter results show no spinner, and a loading result is ignored. On success,
                    // isFilterLoaded is set even when the data is null, and the filter bar gets
                    // the items when they are non-null. If the cinema is ready and a date is
                    // selected, the filters are applied on the screen directly. Otherwise the
                    // filter query is sent as ApplyFilterEvent.
                    if (result !is AddressLoadingResult) {
                        if (result is AddressSuccessResult) {
                            val filters = result.data as List<Nothing>?
                            fragment.getViewModel().loadState.isFilterLoaded = true
                            if (filters != null) {
                                (fragment.getBinding() as FragmentShowTimeBinding).filterBar.setItems(filters)
                            }
                            if (fragment.getViewModel().loadState.isCinemaReady &&
                                (fragment.getBinding() as FragmentShowTimeBinding).selectedDate != null
                            ) {
                                fragment.applyFilters()
                            } else {
                                fragment.getViewModel().events.dispatch(ApplyFilterEvent(fragment.getViewModel().getFilterQuery()))
                            }
                        } else {
                            if (result !is AddressErrorResult) {
                                throw NoWhenBranchMatchedException()
                            }
                            fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                        }
                    }
                } else if (state is FavoriteResult) {
                    // The favourite toggle uses its own loading flag. Its success data is the new
                    // favourite value, bound as a nullable Boolean.
                    val fragment = owner as ShowTimeFragment
                    val result = state.result
                    if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsFavoriteLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsFavoriteLoading(false)
                        (fragment.getBinding() as FragmentShowTimeBinding).setIsFavorite(result.data as Boolean?)
                    } else {
                        if (result !is AddressErrorResult) {
                            throw NoWhenBranchMatchedException()
                        }
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    }
                }
            }
            26 -> {
                // The callback value is only cast, so a null emission throws. Every back press is
                // handed to the news screen's handleBack.
                value as OnBackPressedCallback
                val fragment = owner as NewsDetailFragment
                fragment.handleBack()
            }
            27 -> {
                // The value must be a non-null ResultState, or this cast throws.
                val result = (value as ResultState).contactScope
                // Ticket details: on success the data is a Pair whose first element is the
                // TicketEntity and whose second is the booking code. A null pair binds a null
                // ticket and an empty code. isReserved is true only when the status is exactly
                // RESERVED.
                if (result is AddressSuccessResult) {
                    val fragment = owner as TicketDetailsFragment
                    val ticketPair = result.data as Pair<*, *>?
                    (fragment.getBinding() as FragmentTicketDetailsBinding).setIsLoading(false)
                    (fragment.getBinding() as FragmentTicketDetailsBinding).ticketDetail.setTicketModel(
                        if (ticketPair != null) ticketPair.first as TicketEntity? else null
                    )
                    val bookingCode = if (ticketPair != null) ticketPair.second as String? else null
                    (fragment.getBinding() as FragmentTicketDetailsBinding).ticketDetail.setTicketCode(bookingCode ?: "")
                    val status = (ticketPair?.first as TicketEntity?)?.status
                    (fragment.getBinding() as FragmentTicketDetailsBinding).setIsReserved(status == "RESERVED")
                    (fragment.getBinding() as FragmentTicketDetailsBinding).ticketDetail.root.viewTreeObserver
                        .addOnGlobalLayoutListener(TicketDetailsLayoutListener(fragment))
                    // The purchase event is sent on every success with a non-null pair. Here first
                    // is cast as non-null, so a pair with a null ticket throws. Revenue is
                    // ticket.price and the currency is THB. The movie id, cinema id, price and
                    // seat count go in as custom properties. The seat count is seats.size, so
                    // three seats give the string 3.
                    if (ticketPair != null) {
                        val ticket = ticketPair.first as TicketEntity
                        val tracker = fragment.purchaseTracker
                        val cinemaId = ticket.cinemaId
                        val movieId = ticket.movie.movieId
                        val seatCount = ticket.seats.size
                        val purchaseEvent = BranchEvent("PURCHASE")
                        val totalPrice = ticket.price
                        // Revenue and currency each have their own try block, so a JSONException
                        // from one is printed and the other still runs. The event is logged either
                        // way.
                        try {
                            purchaseEvent.setRevenue(totalPrice)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        try {
                            purchaseEvent.setCurrency(CurrencyType.THB)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        purchaseEvent.addCustomDataProperty("movie_id", movieId)
                        purchaseEvent.addCustomDataProperty("cinema_id", cinemaId)
                        purchaseEvent.addCustomDataProperty("total_price", totalPrice.toString())
                        purchaseEvent.addCustomDataProperty("no_of_seat_purchased", seatCount.toString())
                        purchaseEvent.logEvent(tracker.context)
                    }
                    if (ticketPair != null) {
                        val ticket = ticketPair.first as TicketEntity?
                        if (ticket != null) {
                            val ticketType = ticket.ticketType
                            // A label is drawn only for ticket types other than NORMAL. A null
                            // type or NORMAL leaves the compose view empty.
                            if (ticketType != null && ticketType != ConfirmationType.NORMAL) {
                                val ticketLabel = (fragment.getBinding() as FragmentTicketDetailsBinding).ticketDetail.composeView
                                // The composition is disposed when the view tree's lifecycle is
                                // destroyed, not when the view is detached.
                                ticketLabel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                ticketLabel.setContent { NextTicketLabelContent(ticketType, 0)() }
                            }
                        }
                    }
                } else if (result is AddressErrorResult) {
                    // An error only clears the spinner. No dialog is shown on the ticket screen.
                    val fragment = owner as TicketDetailsFragment
                    (fragment.getBinding() as FragmentTicketDetailsBinding).setIsLoading(false)
                } else if (result is AddressLoadingResult) {
                    val fragment = owner as TicketDetailsFragment
                    (fragment.getBinding() as FragmentTicketDetailsBinding).setIsLoading(true)
                }
            }
            28 -> {
                // The card page's view model posts DialogConfirmed for the order it confirms after
                // a charge and DialogDismissed for the draft order it looks up.
                val state = value as DialogEvent?
                if (state is DialogConfirmed) {
                    val fragment = owner as CreditCardWebFragment
                    val result = state.item
                    // The flags are assigned before the handler runs, so the handler sees the new
                    // flags. isFirstLoad is updated only after the handler returns, so during
                    // handlePaymentViewState it still holds the previous value. Any set flag
                    // keeps it true. The order confirmed after a charge is the M-Gen order.
                    fragment.stateFlags = fragment.updateStateFlag(result, 1)
                    fragment.handlePaymentViewState(result)
                    fragment.isFirstLoad = fragment.stateFlags != 0
                } else if (state is DialogDismissed) {
                    val fragment = owner as CreditCardWebFragment
                    val result = state.item
                    // Same order as the confirm branch: flags first, then the handler, then
                    // isFirstLoad. The draft order lookup has its own bit, 2, as the other payment
                    // screens give their order lookup, so the two orders' loading states stay apart.
                    fragment.stateFlags = fragment.updateStateFlag(result, 2)
                    fragment.handleOrderViewState(result)
                    fragment.isFirstLoad = fragment.stateFlags != 0
                }
            }
            else -> {
                // Payment success screen: only order-confirm results are handled, and the order
                // status picks the view. DRAFT hides the summary and footer and shows the promo
                // block. RESERVED and PAID show the order, and PARTIALLY_CANCELLED or CANCELLED
                // move to the failure screen. Any other status, or null data, only clears the
                // spinner.
                val state = value as OrderState?
                if (state is OrderConfirmResult) {
                    val fragment = owner as PaymentSuccessFragment
                    val result = state.result
                    if (result is AddressSuccessResult) {
                        val order = result.data as OrderConfirmModel?
                        val status = order?.status
                        when (status) {
                            "DRAFT" -> {
                                val binding = fragment.getBinding() as FragmentPaymentSuccessBinding
                                binding.setIsLoading(false)
                                binding.summaryLayout.visibility = View.GONE
                                binding.footerLayout.visibility = View.GONE
                                binding.promoInclude.root.visibility = View.VISIBLE
                                // This return leaves invoke itself, so the spinner reset after the
                                // when is skipped. This branch has already cleared the spinner, as
                                // each status branch does before returning.
                                return
                            }
                            "RESERVED", "PAID" -> {
                                (fragment.getBinding() as FragmentPaymentSuccessBinding).setIsLoading(false)
                                fragment.showOrderStatus(result.data as OrderConfirmModel)
                                return
                            }
                            "PARTIALLY_CANCELLED", "CANCELLED" -> {
                                (fragment.getBinding() as FragmentPaymentSuccessBinding).setIsLoading(false)
                                val cancelledOrder = result.data as OrderConfirmModel
                                val navController = NavHostFragment.findNavController(fragment)
                                // The status is read again from the same model, so it equals the
                                // status that chose this branch. CANCELLED picks the refunded
                                // message and PARTIALLY_CANCELLED picks the not-refunded one.
                                val cancelledStatus = cancelledOrder.status
                                val failureMessage = fragment.getString(
                                    if (cancelledStatus == "CANCELLED") {
                                        R.string.credit_card_purchased_refunded
                                    } else if (cancelledStatus == "PARTIALLY_CANCELLED") {
                                        R.string.credit_card_purchased_not_refunded
                                    } else {
                                        R.string.credit_card_contact_cx_for_refunded
                                    }
                                )
                                // The failure screen gets its message, title, button text, the
                                // ticketSummaryFragment anchor id and the payment's invoice
                                // number. The invoice number is stored as null when the order has
                                // no payment.
                                val arguments = bundleOf(
                                    Pair("key_failure_message", failureMessage),
                                    Pair("key_failure_title", fragment.getString(R.string.payment_fail_ticket_not_issued)),
                                    Pair("key_button_name", fragment.getString(R.string.payment_fail_btn_try_to_book_again)),
                                    Pair("key_anchor_id", R.id.ticketSummaryFragment),
                                    Pair("key_invoice_number", cancelledOrder.payment?.invoiceNumber)
                                )
                                // Navigation starts from the screen's destinationId and uses the
                                // success-to-fail action with the bundle built above.
                                NavigationHelper.navigate(
                                    navController,
                                    fragment.destinationId,
                                    R.id.action_paymentSuccessFragment_to_paymentFailFragment,
                                    arguments
                                )
                                return
                            }
                        }
                        (fragment.getBinding() as FragmentPaymentSuccessBinding).setIsLoading(false)
                    } else if (result is AddressErrorResult) {
                        (fragment.getBinding() as FragmentPaymentSuccessBinding).setIsLoading(false)
                        fragment.showErrorDialog(result.message, errorCode = result.errorCode)
                    } else if (result is AddressLoadingResult) {
                        (fragment.getBinding() as FragmentPaymentSuccessBinding).setIsLoading(true)
                    }
                }
            }
        }
    }

    /**
     * Profile screen: user info is bound only on success, and its loading and error results are
     * ignored. The contact result drives the spinner and the error dialog. The phone is rewritten
     * in place on the ContactModel before binding, so any other holder of that object sees the
     * formatted value.
     */
    private fun onProfileState(value: Any?) {
        val state = value as ProfileState?
        if (state is ProfileUserInfoResult) {
            val fragment = owner as ProfileFragment
            val result = state.result
            if (result is AddressSuccessResult) {
                (fragment.getBinding() as FragmentProfileBinding).setUserInfo(result.data as UserInfoModel?)
            }
        } else if (state is ProfileContactResult) {
            val fragment = owner as ProfileFragment
            val result = state.result
            if (result is AddressLoadingResult) {
                (fragment.getBinding() as FragmentProfileBinding).setIsLoading(true)
            } else if (result is AddressSuccessResult) {
                (fragment.getBinding() as FragmentProfileBinding).setIsLoading(false)
                val contact = result.data as ContactModel?
                if (contact != null) {
                    val communication = contact.communication
                    if (communication != null) {
                        // A null phone becomes an empty string and is written back to the model as
                        // such.
                        var phone = contact.communication?.phone ?: ""
                        // Formats a 10-digit number as xxx-xxx-xxxx.
                        if (phone.length == 10) {
                            val builder = StringBuilder()
                            val length = phone.length
                            // For example, 0123456789 becomes 012-345-6789, because a dash goes in
                            // before index 3 and before index 6. Any other length is left as it
                            // is, including an already dashed 12-character value, so formatting
                            // twice adds no further dashes.
                            for (i in 0 until length) {
                                if (i == 3 || i == 6) {
                                    builder.append("-")
                                }
                                builder.append(phone[i])
                            }
                            phone = builder.toString()
                        }
                        communication.phone = phone
                    }
                    (fragment.getBinding() as FragmentProfileBinding).setContact(contact)
                }
            } else if (result is AddressErrorResult) {
                (fragment.getBinding() as FragmentProfileBinding).setIsLoading(false)
                fragment.showErrorDialog(result.message, errorCode = result.errorCode)
            }
        }
    }

    /**
     * Saved card list: the default card is moved out of the list into its own layout with
     * isSelected cleared, and the remaining cards go to the adapter. Null data counts as empty and
     * clears hasDefaultCard. It also sends null to the adapter and sets hasOtherCards to null
     * rather than false.
     */
    private fun onSavedCardState(value: Any?) {
        val state = value as SavedCardState?
        if (state is SavedCardListResult) {
            val fragment = owner as SavedCardFragment
            val result = state.result
            if (result is AddressLoadingResult) {
                (fragment.getBinding() as FragmentSavedCardBinding).setIsLoading(true)
            } else if (result is AddressSuccessResult) {
                (fragment.getBinding() as FragmentSavedCardBinding).setIsLoading(false)
                val cards = result.data as List<SavedCardListModel>?
                (fragment.getBinding() as FragmentSavedCardBinding).setIsEmpty(if (cards != null) cards.isEmpty() else true)
                // The default card is shown separately from the rest of the list.
                val defaultCard = cards?.firstOrNull { it.isDefault }
                // Only the first card flagged isDefault becomes the default. Any further cards
                // flagged isDefault are skipped by firstOrNull and removed by the filter, so they
                // appear nowhere. isSelected is cleared on the model object from result.data
                // itself.
                if (defaultCard != null) {
                    defaultCard.isSelected = false
                }
                (fragment.getBinding() as FragmentSavedCardBinding).setHasDefaultCard(defaultCard != null)
                (fragment.getBinding() as FragmentSavedCardBinding).layoutSavedCard.setSavedCard(defaultCard)
                val otherCards = cards?.filter { !it.isDefault }
                (fragment.cardAdapter.value as app.nextticket.compose.SavedCardAdapter).submitList(otherCards)
                (fragment.getBinding() as FragmentSavedCardBinding).setHasOtherCards(
                    if (otherCards != null) !otherCards.isEmpty() else null
                )
            } else if (result is AddressErrorResult) {
                (fragment.getBinding() as FragmentSavedCardBinding).setIsLoading(false)
                fragment.showErrorDialog(result.message, errorCode = result.errorCode)
            }
        }
    }
}
