/*
 * Holds creation lambdas of type (Scope, ParametersHolder) -> Any. Each one ignores its
 * parameters, looks up a fixed list of dependencies with scope.get in the order written, and
 * passes them by position to a single constructor. Whether two lookups return the same instance
 * depends on how each type is defined in the scope, not on this object. The result is typed Any,
 * so the class actually produced comes from the constructor call at the end of each lambda, not
 * from the property name. If a looked-up type has no definition, Koin's get throws and the
 * constructor never runs.
 */
package app.di2

import app.account.AccountViewModel
import app.account.LoyaltyViewModel2
import app.account.MemberSyncJob
import app.account.MemberSyncJobB
import app.account.MemberSyncJobC
import app.account.ProfileViewModel
import app.account.ReloadHandler
import accountmanagement.AccountManagementViewModel
import app.api.ApiClient
import app.balance.BalanceState
import app.booking.seat.SeatSelectionViewModel
import app.buffer.ProfileRepository
import app.checkout.CheckoutLoader
import app.checkout2.CheckoutViewModel
import app.cinema.CinemaSyncTask
import app.cinema.MembershipItemsBuilder
import app.cinema.ProfileRequestHandler
import app.cinema2.CinemaIndexer
import app.cinemas.CinemaViewModel
import app.cinemas.CinemaViewModel2
import app.consent.ConsentSyncUseCase
import app.consent.store.ConsentStore
import app.deeplink.MajorSyncRepository
import app.talrevex.LoadTalreVexUseCase
import app.action.ActionDispatcher
import app.filter.MonthGroupedGridBuilder
import app.generation.MgenStatusViewModel
import app.fenlebex.ResponseMapper
import app.login.LoginAction
import app.login.OtpController
import app.payment.flow.CardPaymentFlow
import app.payment.flow.NoOpPaymentFlow
import app.payment.flow.PaymentFlowHolder
import app.payment.flow.PaymentStatusCollector
import app.repository.ActionFactory
import app.repository.AddressRequestCompanion
import app.repository.AppSettings
import app.repository.AuthRepository
import app.repository.BaseConsentBinding
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.ConfigHolder
import app.repository.DataConfig
import app.repository.FeatureFlags
import app.repository.FragmentNearbyCinemaBinding
import app.repository.FenleBexCodeBinding
import app.repository.LocalStore
import app.repository.OrderRepository
import app.repository.PayPlusFragmentCompanion
import app.repository.TicketRepository
import app.repository.TrackingService
import app.repository.UserRepository
import app.seat.SeatHoldRepository
import app.seat.SeatMapViewModel
import app.showtime.ShowtimeListBuilder
import app.transition.StatusMapper
import app.ui.dialog.DialogCallbacks
import app.ui.dialog.PromptDialogFragment
import app.ui.movielist.TwoGridShowtimeProcessor
import app.util.DashInserter
import app.util.DateFormatter
import app.util.IsoDateParser
import app.util.LocaleHelper
import app.util.UserInfoRepository
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definitions: each one resolves its dependencies from the scope
 * in a fixed order and builds the view model from them.
 */
object ViewModelCreators {

    /**
     * Builds a ReloadHandler from five lookups whose order matches the constructor's parameter
     * list one to one. Arguments are passed by position without names, so any change to the
     * ReloadHandler constructor has to be repeated here in the same slot.
     */
    val homeFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val localStore = scope.get<LocalStore>()
        val orderRepository = scope.get<OrderRepository>()
        val fragmentNearbyCinemaBinding = scope.get<FragmentNearbyCinemaBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        ReloadHandler(localStore, orderRepository, fragmentNearbyCinemaBinding, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a MemberSyncJob from the same lookups as homeFactory, minus OrderRepository and
     * FragmentNearbyCinemaBinding. DataConfig and DialogCallbacks stay as the final two arguments,
     * as they do in most lambdas in this object.
     */
    val paymentFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val localStore = scope.get<LocalStore>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        MemberSyncJob(localStore, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a ProfileViewModel from homeFactory's lookups without OrderRepository, keeping
     * LocalStore first and FragmentNearbyCinemaBinding second.
     */
    val bookingFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val localStore = scope.get<LocalStore>()
        val fragmentNearbyCinemaBinding = scope.get<FragmentNearbyCinemaBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        ProfileViewModel(localStore, fragmentNearbyCinemaBinding, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a MemberSyncJobB with ConsentStore first and FenleBexCodeBinding second, then the
     * usual DataConfig and DialogCallbacks pair.
     */
    val seatSelectionFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val consentStore = scope.get<ConsentStore>()
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        MemberSyncJobB(consentStore, fenleBexCodeBinding, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a TwoGridShowtimeProcessor, where lookup order and argument order differ.
     * MonthGroupedGridBuilder is fetched second but passed third, while CinemaRepositoryHolder is
     * fetched third but passed second. The order of the get calls only decides when each lookup
     * runs; the argument list alone decides which parameter receives which object.
     */
    val movieDetailFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val monthGroupedGridBuilder = scope.get<MonthGroupedGridBuilder>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val configHolder = scope.get<ConfigHolder>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        TwoGridShowtimeProcessor(
            cinemaUseCase,
            cinemaRepositoryHolder,
            monthGroupedGridBuilder,
            configHolder,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a PaymentStatusCollector from three lookups, with FenleBexCodeBinding as the only
     * dependency beyond the common DataConfig and DialogCallbacks pair.
     */
    val cinemaListFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        PaymentStatusCollector(fenleBexCodeBinding, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a ProfileRequestHandler from seven lookups passed in a different order than they are
     * fetched. For example, AuthRepository is fetched fourth but passed second, and
     * BaseConsentBinding is fetched sixth but passed third. ticketFactory and reservationFactory
     * use the same lookups in the same argument order, so a constructor change affecting one of
     * them usually needs matching edits in all three.
     */
    val profileFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val trackingService = scope.get<TrackingService>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        ProfileRequestHandler(
            cinemaUseCase,
            authRepository,
            baseConsentBinding,
            cinemaRepositoryHolder,
            trackingService,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a MembershipItemsBuilder with exactly the lookups and argument order of
     * profileFactory. The two lambdas share no code, so an edit to one is not carried over to the
     * other.
     */
    val ticketFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val trackingService = scope.get<TrackingService>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        MembershipItemsBuilder(
            cinemaUseCase,
            authRepository,
            baseConsentBinding,
            cinemaRepositoryHolder,
            trackingService,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds an OtpController from BaseConsentBinding plus the common DataConfig and
     * DialogCallbacks pair.
     */
    val promotionFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        OtpController(baseConsentBinding, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a MajorSyncRepository around whatever the scope defines for MajorDatabase. This
     * lambda neither opens nor configures the database; it only passes along the looked-up
     * instance, followed by CinemaUseCase.
     */
    val databaseFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val database = scope.get<MajorDatabase>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        MajorSyncRepository(database, cinemaUseCase, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a CheckoutLoader from six lookups passed in the order they are fetched, with
     * CinemaRepositoryHolder first and AuthRepository just before the common pair.
     */
    val offerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val userRepository = scope.get<UserRepository>()
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        CheckoutLoader(
            cinemaRepositoryHolder,
            userRepository,
            fenleBexCodeBinding,
            authRepository,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a LoginAction from only DataConfig and DialogCallbacks, the pair nearly every lambda
     * here resolves.
     */
    val checkoutFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        LoginAction(dataConfig, dialogCallbacks)
    }

    /**
     * Builds a ConsentSyncUseCase from eight lookups. Unlike profileFactory, BaseConsentBinding is
     * passed between DataConfig and DialogCallbacks instead of third. Copying an argument list
     * from profileFactory, ticketFactory or reservationFactory would therefore put it in the wrong
     * slot.
     */
    val loyaltyFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val payPlusFragmentCompanion = scope.get<PayPlusFragmentCompanion>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val trackingService = scope.get<TrackingService>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        ConsentSyncUseCase(
            payPlusFragmentCompanion,
            cinemaUseCase,
            cinemaRepositoryHolder,
            trackingService,
            authRepository,
            dataConfig,
            baseConsentBinding,
            dialogCallbacks
        )
    }

    /**
     * Builds a CinemaSyncTask with the same seven lookups and the same reordered argument list as
     * profileFactory and ticketFactory, so AuthRepository is again passed second and
     * CinemaRepositoryHolder fourth.
     */
    val reservationFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val trackingService = scope.get<TrackingService>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        CinemaSyncTask(
            cinemaUseCase,
            authRepository,
            baseConsentBinding,
            cinemaRepositoryHolder,
            trackingService,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a BalanceState from eleven lookups passed in the exact order they are fetched. Adding
     * a parameter means inserting both the get call and the argument at the matching position.
     */
    val searchFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val appSettings = scope.get<AppSettings>()
        val profileRepository = scope.get<ProfileRepository>()
        val trackingService = scope.get<TrackingService>()
        val consentStore = scope.get<ConsentStore>()
        val featureFlags = scope.get<FeatureFlags>()
        val configHolder = scope.get<ConfigHolder>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val authRepository = scope.get<AuthRepository>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        BalanceState(
            appSettings,
            profileRepository,
            trackingService,
            consentStore,
            featureFlags,
            configHolder,
            cinemaUseCase,
            cinemaRepositoryHolder,
            authRepository,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a CinemaViewModel from six lookups in fetch order, including CinemaIndexer and
     * SeatHoldRepository between CinemaUseCase and the common pair.
     */
    val notificationFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val authRepository = scope.get<AuthRepository>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaIndexer = scope.get<CinemaIndexer>()
        val seatHoldRepository = scope.get<SeatHoldRepository>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        CinemaViewModel(
            authRepository,
            cinemaUseCase,
            cinemaIndexer,
            seatHoldRepository,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a SeatSelectionViewModel from thirteen lookups, the longest list in this object, all
     * passed in fetch order. SeatMapViewModel is itself looked up from the scope. Creating this
     * object therefore also triggers however the scope defines SeatMapViewModel, and any failure
     * there surfaces here first.
     */
    val settingsFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val authRepository = scope.get<AuthRepository>()
        val ticketRepository = scope.get<TicketRepository>()
        val actionFactory = scope.get<ActionFactory>()
        val userRepository = scope.get<UserRepository>()
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val trackingService = scope.get<TrackingService>()
        val seatHoldRepository = scope.get<SeatHoldRepository>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val showtimeListBuilder = scope.get<ShowtimeListBuilder>()
        val seatMapViewModel = scope.get<SeatMapViewModel>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        SeatSelectionViewModel(
            cinemaRepositoryHolder,
            authRepository,
            ticketRepository,
            actionFactory,
            userRepository,
            fenleBexCodeBinding,
            trackingService,
            seatHoldRepository,
            cinemaUseCase,
            showtimeListBuilder,
            seatMapViewModel,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a NoOpPaymentFlow from FenleBexCodeBinding and TrackingService plus the common pair.
     * These are the same four dependencies that loginFactory and registrationFactory pass in the
     * same argument order.
     */
    val historyFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val trackingService = scope.get<TrackingService>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        NoOpPaymentFlow(fenleBexCodeBinding, trackingService, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a CheckoutViewModel in which AddressRequestCompanion is fetched after the common pair
     * and passed last. This is one of the places where DataConfig and DialogCallbacks are not the
     * final two arguments.
     */
    val favoriteFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val userRepository = scope.get<UserRepository>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        val addressRequestCompanion = scope.get<AddressRequestCompanion>()
        CheckoutViewModel(cinemaUseCase, userRepository, dataConfig, dialogCallbacks, addressRequestCompanion)
    }

    /**
     * Builds a LoyaltyViewModel2 from nine lookups in fetch order. It is one of the lambdas that
     * hands ApiClient directly to a constructor.
     */
    val walletFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        val userRepository = scope.get<UserRepository>()
        val authRepository = scope.get<AuthRepository>()
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val apiClient = scope.get<ApiClient>()
        val fragmentNearbyCinemaBinding = scope.get<FragmentNearbyCinemaBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        LoyaltyViewModel2(
            cinemaUseCase,
            cinemaRepositoryHolder,
            userRepository,
            authRepository,
            fenleBexCodeBinding,
            apiClient,
            fragmentNearbyCinemaBinding,
            dataConfig,
            dialogCallbacks
        )
    }

    /**
     * Builds a MemberSyncJobC from DataConfig and DialogCallbacks only. The two lookups above
     * still run first, so creation throws before reaching the constructor if either LocalStore or
     * FenleBexCodeBinding has no definition in the scope.
     */
    val voucherFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        // Resolved from the scope but not passed to the view model
        scope.get<LocalStore>()
        scope.get<FenleBexCodeBinding>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        MemberSyncJobC(dataConfig, dialogCallbacks)
    }

    /**
     * Builds an AccountViewModel with BaseConsentBinding and ApiClient ahead of the common
     * DataConfig and DialogCallbacks pair.
     */
    val genreFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val baseConsentBinding = scope.get<BaseConsentBinding>()
        val apiClient = scope.get<ApiClient>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        AccountViewModel(baseConsentBinding, apiClient, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a PromptDialogFragment from just the common pair; as in every lambda here, nothing is
     * read from the ParametersHolder.
     */
    val trailerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        PromptDialogFragment(dataConfig, dialogCallbacks)
    }

    /**
     * Builds a PaymentFlowHolder, fetching DataConfig and DialogCallbacks first but passing them
     * last. FenleBexCodeBinding is fetched third and passed first, so the argument list, not the
     * get order, fixes the parameter mapping.
     */
    val loginFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val trackingService = scope.get<TrackingService>()
        PaymentFlowHolder(fenleBexCodeBinding, trackingService, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a CardPaymentFlow with the same four dependencies, in the same argument order, as
     * historyFactory.
     */
    val registrationFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val fenleBexCodeBinding = scope.get<FenleBexCodeBinding>()
        val trackingService = scope.get<TrackingService>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        CardPaymentFlow(fenleBexCodeBinding, trackingService, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a LoadTalreVexUseCase, fetching CinemaRepositoryHolder last but passing it first,
     * ahead of the common pair.
     */
    val surveyFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        val cinemaRepositoryHolder = scope.get<CinemaRepositoryHolder>()
        LoadTalreVexUseCase(cinemaRepositoryHolder, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a CinemaViewModel2 from AuthRepository and CinemaUseCase plus the common pair. These
     * are the first two lookups of notificationFactory, without CinemaIndexer or
     * SeatHoldRepository.
     */
    val helpFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val authRepository = scope.get<AuthRepository>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        CinemaViewModel2(authRepository, cinemaUseCase, dataConfig, dialogCallbacks)
    }

    /**
     * Builds a ResponseMapper from only DataConfig and DialogCallbacks, like trailerFactory and
     * checkoutFactory.
     */
    val aboutFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val dataConfig = scope.get<DataConfig>()
        val dialogCallbacks = scope.get<DialogCallbacks>()
        ResponseMapper(dataConfig, dialogCallbacks)
    }

    /**
     * Builds an AccountManagementViewModel from five lookups in fetch order. It is one of two
     * lambdas here that use neither DataConfig nor DialogCallbacks, relying instead on date,
     * locale and action helpers from the scope.
     */
    val onboardingFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val userInfoRepository = scope.get<UserInfoRepository>()
        val isoDateParser = scope.get<IsoDateParser>()
        val dateFormatter = scope.get<DateFormatter>()
        val localeHelper = scope.get<LocaleHelper>()
        val actionDispatcher = scope.get<ActionDispatcher>()
        AccountManagementViewModel(userInfoRepository, isoDateParser, dateFormatter, localeHelper, actionDispatcher)
    }

    /**
     * Builds an MgenStatusViewModel from StatusMapper and DashInserter alone. Like
     * onboardingFactory, it leaves out the DataConfig and DialogCallbacks pair that the other
     * lambdas pass.
     */
    val fallbackFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val statusMapper = scope.get<StatusMapper>()
        val dashInserter = scope.get<DashInserter>()
        MgenStatusViewModel(statusMapper, dashInserter)
    }
}
