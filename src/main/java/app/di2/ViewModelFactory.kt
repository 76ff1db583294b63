/*
 * Builds the objects registered with the dependency scope, using one function class whose integer
 * id picks which constructor runs. A caller passes one of the shared companion instances wherever
 * a two-argument (DiScope, DiParametersHolder) -> Any definition is expected. On each invoke, the
 * id is matched against the when branches. That branch looks up every constructor dependency from
 * the scope by class and returns a newly built object. Some branches also run setup on the new
 * object before returning it, either a data fetch or filter assignments. The id is the only state,
 * and it is fixed at construction.
 */
package app.di2

import account.AppConfigRepository
import account.AuthViewModel
import app.login.ConfigRequestSender
import app.login.LoadSavedCardsUseCase
import app.login.PaymentOptionsLoader
import app.login.SavedCardController
import account.SettingsViewModel
import app.login.SubmitPaymentUseCase
import app.cinemas.CinemaFilterUseCase
import app.cinemas.CinemaListViewModel
import app.cinemas.CinemaSearchUseCase
import cinema.CinemaStateViewModel
import cinemastate.CinemaStateHolder
import app.ui.dialog.DialogCallbacks
import app.model.filters.CinemaFavoriteModel
import filter.SystemTypeFilter
import app.filter.SystemTypeGridBuilder
import app.home.filter.ItemListHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import app.account.LoyaltyViewModel
import app.account.PackageViewModel
import app.cinema.MembershipViewModel
import app.cinema.ScheduleSyncHandler
import app.cinema.ShowtimeLoader
import app.ui.movielist.MovieDetailLoader
import app.ui.movielist.NowShowingViewModel
import app.ui.movielist.OneGridShowtimeProcessor
import parameters.DiParametersHolder
import partners.PartnerListHolder
import app.payment.flow.CardConfirmPaymentFlow
import app.payment.flow.OtpPaymentFlow
import app.payment.flow.QrPaymentFlow
import app.payment.flow.TrueMoneyPaymentFlow
import app.payment.flow.VoucherPaymentFlow
import promotion.PromotionDetailViewModel
import app.promotion2.PromotionListUseCase
import promotion.PromotionListViewModel
import app.promotion2.PromotionViewModel
import app.repository.AuthRepository
import repository.CardRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import repository.DiscountRepository
import repository.FragmentNearbyCinemaBinding
import repository.FenleBexCodeBinding
import repository.PackageRepository
import repository.PaymentRepository
import repository.SessionHolder
import repository.SessionStore
import repository.ShowtimeRepository
import repository.UserRepository
import scope.DiScope
import app.cinema2.CinemaSectionBuilder
import net.valsarex.SessionRefresher
import app.buffer.SettingsStore

/**
 * Creates one kind of view model from the DI scope; [id] selects which one.
 */
class ViewModelFactory(@JvmField val id: Int) : Lambda<Any>(2), Function2<DiScope, DiParametersHolder, Any> {

    /**
     * Returns a new object on every call, so caching or reuse is left to whatever holds this
     * function. Dependencies are fetched with scope.get, passing null as the first and third
     * arguments, and each result is cast with as. A result of the wrong type, or a null, therefore
     * fails at the cast inside this method rather than later in the view model. Arguments are
     * evaluated left to right, so the scope sees the lookups in the order they are written in each
     * branch.
     */
    override fun invoke(scope: DiScope, parameters: DiParametersHolder): Any {
        // Ids 0 to 28 have explicit branches and every other value falls to else. For example,
        // both ViewModelFactory(29) and ViewModelFactory(-1) produce a LoyaltyViewModel. Adding a
        // new case means choosing an id that is not already used and adding a matching companion
        // constant.
        return when (id) {
            // Id 0 needs five lookups. The user, partner-list and session holders come first, then
            // the DataConfig and DialogCallbacks pair that nearly every branch ends with.
            0 -> PromotionDetailViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null) as UserRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(PartnerListHolder::class.java), null) as PartnerListHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(SessionHolder::class.java), null) as SessionHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 1 resolves six dependencies, including SessionStore, which no other branch
            // requests. The lookup order matches the constructor's parameter order.
            1 -> AuthViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(SessionStore::class.java), null) as SessionStore,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaRepositoryHolder::class.java), null) as CinemaRepositoryHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // fetchInitialData runs inside also, before the object is handed back. Loading
            // therefore begins as soon as the scope creates the instance, not when a screen first
            // asks it for data.
            2 -> CinemaFilterUseCase(
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(SettingsStore::class.java), null) as SettingsStore,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            ).also { mapViewModel -> mapViewModel.fetchInitialData() }
            // Id 3 uses the same four lookups in the same order as id 2 and runs the same
            // fetchInitialData step. Only the constructed class differs, so a change to one
            // branch's dependencies probably needs checking against the other.
            3 -> CinemaSearchUseCase(
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(SettingsStore::class.java), null) as SettingsStore,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            ).also { mapViewModel -> mapViewModel.fetchInitialData() }
            // Id 4 is the third branch that resolves SettingsStore, after ids 2 and 3. It also
            // resolves CinemaStateHolder, which ids 15 and 27 request as well.
            4 -> CinemaListViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaStateHolder::class.java), null) as CinemaStateHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(SettingsStore::class.java), null) as SettingsStore,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 5 requests the same five dependencies as id 0, in the same order, with one extra
            // CinemaUseCase lookup placed first.
            5 -> PromotionListViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null) as UserRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(PartnerListHolder::class.java), null) as PartnerListHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(SessionHolder::class.java), null) as SessionHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 6 needs only UserRepository besides the common DataConfig and DialogCallbacks
            // pair.
            6 -> PromotionListUseCase(
                scope.get(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null) as UserRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // DiscountRepository is looked up last, after DialogCallbacks, so this constructor
            // does not end with the usual trailing pair. Id 7 is the only branch that resolves
            // DiscountRepository.
            7 -> PromotionViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(UserRepository::class.java), null) as UserRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks,
                scope.get(null, Reflection.getOrCreateKotlinClass(DiscountRepository::class.java), null) as DiscountRepository
            )
            // CinemaFavoriteModel is resolved only in this branch.
            8 -> MovieDetailLoader(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaRepositoryHolder::class.java), null) as CinemaRepositoryHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaFavoriteModel::class.java), null) as CinemaFavoriteModel,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 9 has the same shape as ids 10 and 11: one specific dependency followed by
            // DataConfig and DialogCallbacks. Here the specific dependency is AuthRepository.
            9 -> SessionRefresher(
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 10 uses CinemaUseCase as its single specific dependency.
            10 -> AppConfigRepository(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 11 uses ShowtimeRepository as its single specific dependency, and ids 12 and 28
            // also request it.
            11 -> ShowtimeLoader(
                scope.get(null, Reflection.getOrCreateKotlinClass(ShowtimeRepository::class.java), null) as ShowtimeRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 12 is the only branch that does not resolve DataConfig. It ends directly with
            // DialogCallbacks after three data dependencies.
            12 -> NowShowingViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaRepositoryHolder::class.java), null) as CinemaRepositoryHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(ShowtimeRepository::class.java), null) as ShowtimeRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 13 resolves only the common DataConfig and DialogCallbacks pair, as do ids 19
            // through 22 and 24.
            13 -> ScheduleSyncHandler(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Cases 14, 16, 17, 18 and 25 resolve the same four dependencies in the same order:
            // FenleBexCodeBinding, PaymentRepository, DataConfig, DialogCallbacks. They differ only
            // in the flow class they create.
            14 -> TrueMoneyPaymentFlow(
                scope.get(null, Reflection.getOrCreateKotlinClass(FenleBexCodeBinding::class.java), null) as FenleBexCodeBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 15 has the most lookups of any branch, seven in all. It is also the only branch
            // that resolves CinemaSectionBuilder, and it is the only consumer of PaymentRepository
            // outside the payment-flow group.
            15 -> MembershipViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaSectionBuilder::class.java), null) as CinemaSectionBuilder,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaStateHolder::class.java), null) as CinemaStateHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            16 -> QrPaymentFlow(
                scope.get(null, Reflection.getOrCreateKotlinClass(FenleBexCodeBinding::class.java), null) as FenleBexCodeBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            17 -> VoucherPaymentFlow(
                scope.get(null, Reflection.getOrCreateKotlinClass(FenleBexCodeBinding::class.java), null) as FenleBexCodeBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            18 -> OtpPaymentFlow(
                scope.get(null, Reflection.getOrCreateKotlinClass(FenleBexCodeBinding::class.java), null) as FenleBexCodeBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // After construction, both filter properties on the loader are set to the same
            // SystemTypeFilter object. The loader therefore starts with its current filter equal
            // to its initial one.
            19 -> PaymentOptionsLoader(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            ).also { loader ->
                loader.currentFilter = SystemTypeFilter
                // initialFilter gets the same value as currentFilter. Any code that compares the
                // two right after creation sees them as equal.
                loader.initialFilter = SystemTypeFilter
            }
            // Ids 20, 21 and 22 request exactly the same two dependencies in the same order and
            // differ only in the class they build.
            20 -> SettingsViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            21 -> SubmitPaymentUseCase(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            22 -> ConfigRequestSender(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 23 is the only branch that stores its dependencies in locals before calling the
            // constructor. This lets the scope lookups run in one order while the arguments are
            // passed in another.
            23 -> {
                // Dependencies are resolved in this order, which differs from the constructor's argument order.
                val cinemaUseCase = scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase
                // SystemTypeGridBuilder is fetched second here and passed third to the
                // constructor. Id 23 is the only branch that resolves SystemTypeGridBuilder.
                val gridBuilder = scope.get(null, Reflection.getOrCreateKotlinClass(SystemTypeGridBuilder::class.java), null) as SystemTypeGridBuilder
                val repositoryHolder = scope.get(null, Reflection.getOrCreateKotlinClass(CinemaRepositoryHolder::class.java), null) as CinemaRepositoryHolder
                val sessionHolder = scope.get(null, Reflection.getOrCreateKotlinClass(SessionHolder::class.java), null) as SessionHolder
                val dataConfig = scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig
                val dialogCallbacks = scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
                // The arguments follow the constructor's order: use case, repository holder, grid
                // builder, session holder, config, callbacks. Reordering the lookup lines above
                // changes only the order the scope sees, not which value reaches each parameter.
                OneGridShowtimeProcessor(cinemaUseCase, repositoryHolder, gridBuilder, sessionHolder, dataConfig, dialogCallbacks)
            }
            // Only currentFilter is set here. Unlike id 19, initialFilter is left at whatever
            // value the constructor gives it.
            24 -> LoadSavedCardsUseCase(
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            ).also { useCase -> useCase.currentFilter = SystemTypeFilter }
            25 -> CardConfirmPaymentFlow(
                scope.get(null, Reflection.getOrCreateKotlinClass(FenleBexCodeBinding::class.java), null) as FenleBexCodeBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(PaymentRepository::class.java), null) as PaymentRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // CardRepository is resolved only by id 26.
            26 -> SavedCardController(
                scope.get(null, Reflection.getOrCreateKotlinClass(CardRepository::class.java), null) as CardRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // Id 27 resolves AuthRepository, CinemaUseCase and CinemaStateHolder. Id 15 requests
            // all three of these too, with PaymentRepository and CinemaSectionBuilder as well.
            27 -> CinemaStateViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository::class.java), null) as AuthRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaStateHolder::class.java), null) as CinemaStateHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            // PackageRepository is requested here and in the else branch. ItemListHolder is
            // requested only here.
            28 -> PackageViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(PackageRepository::class.java), null) as PackageRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(ItemListHolder::class.java), null) as ItemListHolder,
                scope.get(null, Reflection.getOrCreateKotlinClass(CinemaUseCase::class.java), null) as CinemaUseCase,
                scope.get(null, Reflection.getOrCreateKotlinClass(ShowtimeRepository::class.java), null) as ShowtimeRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
            else -> LoyaltyViewModel(
                scope.get(null, Reflection.getOrCreateKotlinClass(PackageRepository::class.java), null) as PackageRepository,
                scope.get(null, Reflection.getOrCreateKotlinClass(FragmentNearbyCinemaBinding::class.java), null) as FragmentNearbyCinemaBinding,
                scope.get(null, Reflection.getOrCreateKotlinClass(DataConfig::class.java), null) as DataConfig,
                scope.get(null, Reflection.getOrCreateKotlinClass(DialogCallbacks::class.java), null) as DialogCallbacks
            )
        }
    }

    /**
     * Holds one shared instance per id. Each is safe to reuse for every resolution because invoke
     * reads nothing but the immutable id.
     */
    companion object {
        /**
         * Each constant's number matches its branch in invoke. Renumbering a constant without
         * moving its branch would make that constant build a different class.
         */
        @JvmField val PROMOTION_DETAIL = ViewModelFactory(0)
        @JvmField val AUTH = ViewModelFactory(1)
        @JvmField val CINEMA_FILTER = ViewModelFactory(2)
        @JvmField val CINEMA_SEARCH = ViewModelFactory(3)
        @JvmField val CINEMA_LIST = ViewModelFactory(4)
        @JvmField val PROMOTION_LIST = ViewModelFactory(5)
        @JvmField val PROMOTION_LIST_USE_CASE = ViewModelFactory(6)
        @JvmField val PROMOTION = ViewModelFactory(7)
        @JvmField val MOVIE_DETAIL = ViewModelFactory(8)
        @JvmField val SESSION_REFRESHER = ViewModelFactory(9)
        @JvmField val APP_CONFIG = ViewModelFactory(10)
        @JvmField val SHOWTIME_LOADER = ViewModelFactory(11)
        @JvmField val NOW_SHOWING = ViewModelFactory(12)
        @JvmField val SCHEDULE_SYNC = ViewModelFactory(13)
        /**
         * Together with QR_PAYMENT, VOUCHER_PAYMENT, OTP_PAYMENT and CARD_CONFIRM_PAYMENT, this
         * selects the payment-flow branches that share one dependency list.
         */
        @JvmField val TRUE_MONEY_PAYMENT = ViewModelFactory(14)
        @JvmField val MEMBERSHIP = ViewModelFactory(15)
        @JvmField val QR_PAYMENT = ViewModelFactory(16)
        @JvmField val VOUCHER_PAYMENT = ViewModelFactory(17)
        @JvmField val OTP_PAYMENT = ViewModelFactory(18)
        /**
         * This instance gives the loader both filter properties already set to SystemTypeFilter.
         */
        @JvmField val PAYMENT_OPTIONS = ViewModelFactory(19)
        @JvmField val SETTINGS = ViewModelFactory(20)
        @JvmField val SUBMIT_PAYMENT = ViewModelFactory(21)
        @JvmField val CONFIG_REQUEST = ViewModelFactory(22)
        /**
         * This instance selects the branch that resolves its dependencies in a different order
         * from its constructor arguments.
         */
        @JvmField val ONE_GRID_SHOWTIME = ViewModelFactory(23)
        @JvmField val LOAD_SAVED_CARDS = ViewModelFactory(24)
        @JvmField val CARD_CONFIRM_PAYMENT = ViewModelFactory(25)
        @JvmField val SAVED_CARD = ViewModelFactory(26)
        @JvmField val CINEMA_STATE = ViewModelFactory(27)
        @JvmField val PACKAGE = ViewModelFactory(28)
        /**
         * Id 29 has no branch of its own and reaches LoyaltyViewModel through else. Adding a
         * branch for 29 would change what this constant builds.
         */
        @JvmField val LOYALTY = ViewModelFactory(29)
    }
}
