package app.di2

import analytics.AnalyticsService
import analytics.DeepLinkHandler
import api.AuthApi
import api.CardApi
import api.CinemaApi
import api.CinemaRepository
import api.CityApi
import api.ConfigurationApi
import api.ContactsApi
import api.FaqApi
import api.LegalDocumentsApi
import api.LoyaltyApi
import api.MembershipApi
import api.MovieApi
import api.OrderApi
import api.OrdersListApi
import api.PaymentApi
import api.PaymentRepository
import api.PromotionApi
import api.SettingsRepository
import api.TopUpApi
import api.UserApi
import api.UserRepository
import app.account.AccountSyncJob
import app.account.AccountViewModel
import app.account.LoyaltyLoader
import app.account.LoyaltyViewModel
import app.account.MemberSyncJob
import app.account.PackageLoader
import app.account.PackageViewModel
import app.cinema.ProfileRequestHandler
import app.account.ProfileViewModel
import app.account.ReloadHandler
import app.action.ActionDispatcher
import app.action.ActionHandler
import app.ads.AdItemBuilder
import app.ads.AdItemOptions
import app.analytics.AnalyticsTracker
import app.analytics.WishlistTracker
import app.api.Analytics
import app.api.ApiClient
import app.booking.BookingListBuilder
import app.booking.BookingSummaryBuilder
import app.booking.BookingViewModel
import app.checkout.CheckoutLoader
import app.home.filter.ItemListHolder
import app.booking.LoadBookingUseCase
import app.ui.movielist.MovieDetailLoader
import app.ui.movielist.OneGridShowtimeProcessor
import app.booking.SeatSelectionUseCase
import app.booking.seat.SeatSelectionViewModel
import app.booking.SessionLoader
import app.checkout.TicketSummaryPresenter
import app.ui.movielist.TwoGridShowtimeProcessor
import app.buffer.ProfileRepository
import app.buffer.SettingsStore
import app.cache.ImageCache
import app.checkout2.CheckoutViewModel
import app.login.LoadCheckoutInfoUseCase
import app.cinema.db.CinemaDaos
import app.cinema.db.CinemaFlowHolder
import app.cinema.db.CinemaQueries
import app.cinema.db.DaoRegistry
import app.cinema.db.FavouriteDaos
import app.cinema.db.FavouriteFlowHolder
import app.cinema.db.NoticeDao
import app.cinema.db.PlatformDao
import app.cinema.db.ScreeningDaos
import app.cinema.db.ShowtimeDaos
import app.cinema.db.TaggedHolder
import app.cinema.db.TicketDaoHolder
import app.cinema.db.TicketDaos
import app.cinema.db.TicketFlowHolder
import app.cinema.details.CinemaDetailsHolder
import app.cinema.details.CinemaDetailsState
import app.cinema.details.DispatcherProvider
import checkout.RendaBexViewModel
import app.cinemas.CinemaFilterUseCase
import app.cinema2.CinemaIndexer
import app.cinemas.CinemaSearchUseCase
import app.cinema2.CinemaSectionBuilder
import app.cinema.CinemaSyncTask
import app.cinema.ScheduleSyncHandler
import app.config.ConfigHolder
import app.connectivity.NetworkStatus
import app.consent.ConsentSyncUseCase
import app.deeplink.DeepLinkViewModel
import app.talrevex.LoadTalreVexUseCase
import app.error.ErrorReporter
import app.model.filters.CinemaFavoriteModel
import app.filter.FilterViewModel
import app.format.DateFormatter
import app.frequency.FrequencyConfig
import app.generation.MgenStatusViewModel
import app.filter.MonthGroupedGridBuilder
import app.home.sections.HomeItemBuilder
import app.http.RetrofitInstance
import app.image.ImageLoader
import app.kiosk.FenleBexViewModel
import app.locale.LocaleProvider
import app.login.ConfigRequestSender
import app.login.FaqListController
import app.login.LoginAction
import app.login.OtpController
import app.loyalty.LoyaltyPointsViewModel
import app.mainhome.HomeViewModel
import app.membership.MembershipCardLoader
import app.membership.MembershipHistoryViewModel
import app.membership.MembershipQrViewModel
import app.membership.MembershipSyncJob
import app.membership.MembershipUseCase
import app.membership.MembershipViewModel
import app.message.MessageFlag
import app.movielist.MovieListLoader
import app.network.ConnectivityMonitor
import app.packages.PackageDetailViewModel
import partners.PartnerListHolder
import app.login.LoadSavedCardsUseCase
import app.login.PaymentMethodUseCase
import app.login.PaymentOptionsLoader
import app.payment.PaymentSettingsUseCase
import app.login.SubmitPaymentUseCase
import app.payment.flow.CardConfirmPaymentFlow
import app.payment.flow.CardPaymentFlow
import app.payment.flow.OtpPaymentFlow
import app.payment.flow.PaymentFlowHolder
import app.payment.flow.PaymentStatusCollector
import app.payment.flow.QrPaymentFlow
import app.payment.flow.TrueMoneyPaymentFlow
import app.payment.flow.VoucherPaymentFlow
import app.payment.flow.WalletPaymentFlow
import accountmanagement.AccountManagementViewModel
import app.promotion.PromotionCodeUseCase
import app.promotion2.PromotionListUseCase
import app.repository.AccountRepository
import app.repository.AuthRepository
import app.repository.BookingRepository
import app.repository.CardRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.ContactRepository
import app.repository.CouponRepository
import app.repository.DataConfig
import app.repository.FavouriteRepository
import app.repository.GeoRepository
import app.repository.LocationRepository
import app.repository.MembershipRepository
import app.repository.MovieUseCase
import app.repository.OrderRepository
import app.repository.PromotionRepository
import app.repository.RemoteApi
import app.repository.ScheduleRepository
import app.repository.ScreeningRepository
import app.repository.SeatRepository
import app.repository.ShowtimeRepository
import app.repository.TicketRepository
import app.reservation.ReservationRepository
import app.resources.TimeConstants
import app.seatmap.SeatMapViewModel
import app.seatplan.SeatPlanViewModel
import app.session.SessionStore
import app.settings.FeatureFlags
import app.settings.LocalPreferences
import app.showtime.GridDecorationHelper
import app.showtime.ShowtimeListBuilder
import app.cinema.ShowtimeLoader
import app.storage.CacheDirectory
import app.subscription.ui.MpassDetailViewModel
import app.systemtype.SystemTypeResolver
import app.text.ResourceProvider
import app.theme.ThemeProvider
import app.ui.dialog.DialogManager
import app.ui.dialog.DialogPresenter
import app.ui.dialog.PromptDialogViewModel
import app.util.CardNumberResolver
import app.util.DashInserter
import app.util.IsoDateParser
import app.util.StringUtils
import app.util.TextFormatter
import app.util.UserInfoRepository
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import prefs.PreferenceStore

val coreModule = module {
    // Singles are built lazily on first injection and then shared. An API client that is never
    // requested is never constructed.
    single { CinemaApi(get(), get(), get()) }
    single { UserApi(get(), get()) }
    single { MovieApi(get(), get()) }
    single { ConfigurationApi(get(), get()) }
    single { OrdersListApi(get(), get()) }
    single { OrderApi(get(), get()) }
    single { PaymentApi(get(), get()) }
    single { ContactsApi(get(), get()) }
    single { FaqApi(get(), get()) }
    single { PromotionApi(get(), get()) }
    single { CinemaRepository(get(), get(), get()) }
    single { SettingsRepository(get(), get(), get()) }
    single { PaymentRepository(get(), get(), get()) }
    // Each get() takes its type from the matching constructor parameter. Two parameters of the
    // same single type receive the same instance.
    single { UserRepository(get(), get(), get(), get(), get()) }
    single { LegalDocumentsApi(get(), get()) }
    single { CardApi(get(), get()) }
    single { LoyaltyApi(get(), get()) }
    single { TopUpApi(get(), get()) }
    single { AuthApi(get(), get()) }
    single { MembershipApi(get(), get()) }
    single { CityApi(get(), get()) }
}

val serviceModule = module {
    // androidContext() throws if startKoin was not given a context through androidContext(...).
    // Every binding in this module that calls it depends on that setup.
    single { ErrorReporter(androidContext()) }
    single { ImageLoader(androidContext()) }

    single { DispatcherProvider(androidContext()) }

    // Created eagerly when Koin starts
    single(createdAtStart = true) {
        // Because this is built while startKoin runs, its four dependencies are resolved then too.
        // Each must be declared in a module loaded in the same startKoin call, or app start fails
        // rather than the first screen that uses it.
        CinemaDetailsHolder(
            cinemaApi = get(),
            dbBookingDao = get(),
            seatRepository = get(),
            ticketDaoHolder = get()
        )
    }

    single { ConnectivityMonitor(androidContext()) }

    single { ProfileRepository(androidContext()) }
    single { SettingsStore(androidContext()) }

    single { ApiClient(get()) }

    // This is registered with factory, not viewModel. Each injection builds a new object, which is
    // not kept across configuration changes.
    factory { SeatPlanViewModel(get(), get()) }

    single { DialogPresenter(androidContext()) }
    single { DialogManager() }

    // Koin caches whatever PGWSDK.getInstance() returned on first resolution and hands that same
    // object to every later lookup.
    single { PGWSDK.getInstance() }

    single { Analytics.create(androidContext()) }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { CinemaDetailsState(androidContext()) }

    // One Json instance is shared by every class that injects it, so these settings apply to all
    // decoding done through the container.
    single {
        Json {
            // Fields the server sends but the model lacks are skipped instead of throwing; for
            // example, {"id":1,"extra":2} decodes into a class holding only id.
            ignoreUnknownKeys = true
            // Strict parsing stays on, so a payload with unquoted keys or string values is
            // rejected with an exception.
            isLenient = false
            prettyPrint = false
        }
    }

    single { SessionStore() }
    single { ThemeProvider(androidContext()) }
    single { WishlistTracker(androidContext()) }
    single { AnalyticsTracker(androidContext()) }
    single {
        Firebase.remoteConfig.apply {
            // The returned Task is not awaited, so the instance handed out on first resolution may
            // not have the new settings applied yet.
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // The interval is in seconds. With 3600, a fetch within an hour of the last
                    // successful one returns cached values instead of calling the server.
                    setMinimumFetchIntervalInSeconds(TimeConstants.REMOTE_CONFIG_FETCH_TIME)
                }
            )
        }
    }
    single { AnalyticsService() }
    single { DeepLinkHandler() }
    single { ImageCache() }
    single { ConfigHolder(androidContext()) }
    single { NetworkStatus(androidContext()) }
    single { LocalPreferences(androidContext()) }
    single { FeatureFlags() }
}

val databaseModule = module {
    // This is a single, so every DAO binding below resolves through the same database instance for
    // the life of the container.
    single { MajorDatabase.getInstance(androidContext()) }

    // DAOs
    single<DaoRegistry> { get<MajorDatabase>().cacheDao() }
    // The type argument is the lookup key. Callers must ask for CinemaDaos, not the concrete type
    // the accessor returns, or resolution fails. The same rule holds for every binding in this
    // block.
    single<CinemaDaos> { get<MajorDatabase>().historyDao() }
    single<TaggedHolder> { get<MajorDatabase>().promotionDao() }
    single<TicketDaos> { get<MajorDatabase>().paymentDao() }
    single<ScreeningDaos> { get<MajorDatabase>().screeningDao() }
    single<FavouriteDaos> { get<MajorDatabase>().favoriteDao() }
    single<ShowtimeDaos> { get<MajorDatabase>().showtimeDao() }
    single<PlatformDao> { get<MajorDatabase>().platformDao() }

    // The bound interface and the accessor name need not match; CinemaQueries is served by
    // movieDao(). Callers only see the interface, so changing which accessor backs it touches this
    // line alone.
    single<CinemaQueries> { get<MajorDatabase>().movieDao() }
    single<TicketDaoHolder> { get<MajorDatabase>().sessionDao() }
    single<NoticeDao> { get<MajorDatabase>().ticketDao() }
    single<TicketFlowHolder> { get<MajorDatabase>().memberDao() }
    single<FavouriteFlowHolder> { get<MajorDatabase>().offerDao() }
    single<CinemaFlowHolder> { get<MajorDatabase>().bookingDao() }
}

val useCaseModule = module {
    // With factory, each injection gets a fresh instance, so no state carries over between the
    // classes that use these.
    factory { DateFormatter() }
    factory { SystemTypeResolver() }
    factory { ShowtimeListBuilder() }
    factory { GridDecorationHelper() }
    factory { FrequencyConfig() }
    factory { PartnerListHolder() }
    factory { CinemaFavoriteModel() }
    factory { AdItemOptions() }
    factory { AdItemBuilder() }
    factory { MessageFlag() }
    factory { MonthGroupedGridBuilder() }
}

val sessionModule = module {
    // This is held as a single, so the instance from the first lookup is reused for every later
    // injection.
    single { RetrofitInstance.getInstance(androidContext()) }
    single { CacheDirectory(androidContext()) }
}

val authModule = module {
    single { PreferenceStore(androidContext()) }
}

val repositoryModule = module {
    single { MovieUseCase(androidContext()) }
    single { GeoRepository(androidContext()) }
    single { AuthRepository(androidContext()) }
    single { CinemaRepositoryHolder(androidContext()) }
    single { DataConfig(androidContext()) }
    single { SeatRepository(androidContext()) }
    single { ContactRepository(androidContext()) }
    single { CinemaUseCase(androidContext()) }
    single { RemoteApi(androidContext()) }
    single { LocationRepository(androidContext()) }
    // The second argument is resolved by its parameter type when the repository is first injected,
    // not when this module loads.
    single { PromotionRepository(androidContext(), get()) }
    single { ReservationRepository(androidContext()) }
    single { MembershipRepository(androidContext(), get()) }
    single { ShowtimeRepository(androidContext()) }
    single { CardRepository(androidContext()) }
    single { BookingRepository(androidContext()) }
    single { CouponRepository(androidContext()) }
    single { TicketRepository(androidContext()) }
    single { ScreeningRepository(androidContext()) }
    single { OrderRepository(androidContext()) }
    single { ScheduleRepository(androidContext()) }
    single { FavouriteRepository(androidContext(), get(), get(), get()) }
    single { AccountRepository(androidContext()) }
}

val helperModule = module {
    // Helpers and formatters
    factory { UserInfoRepository(androidContext()) }
    // These helpers are factories: each one is rebuilt with the context on every injection, and
    // none is cached by the container.
    factory { IsoDateParser(androidContext()) }
    factory { TextFormatter(androidContext()) }
    factory { LocaleProvider(androidContext()) }
    factory { ResourceProvider(androidContext()) }
    factory { StringUtils(androidContext()) }
    factory { DashInserter(androidContext()) }
    factory { CardNumberResolver() }

    // Action dispatcher
    factory { ActionHandler() }
    factory { ActionDispatcher(androidContext()) }
}

val workerModule = module {
    factory { LoadBookingUseCase() }
    factory { PaymentMethodUseCase() }
    factory { PaymentOptionsLoader() }
    factory { PaymentSettingsUseCase() }
    factory { CinemaFilterUseCase() }
    factory { CinemaSearchUseCase() }
    factory { PromotionCodeUseCase() }
    factory { MovieListLoader() }
    factory { HomeItemBuilder() }
    factory { ConsentSyncUseCase() }
    factory { ShowtimeLoader() }
    factory { LoadCheckoutInfoUseCase() }
    factory { ReloadHandler() }
    factory { BookingSummaryBuilder() }
    factory { TicketSummaryPresenter() }
    factory { SeatSelectionUseCase() }
    factory { PromotionListUseCase() }
    factory { SubmitPaymentUseCase() }
    factory { LoginAction() }
    factory { CinemaSectionBuilder() }
    factory { CinemaIndexer() }
    factory { CinemaSyncTask() }
    factory { OtpController() }
    factory { FaqListController() }
    factory { ConfigRequestSender() }
    factory { LoadSavedCardsUseCase() }
    factory { LoadTalreVexUseCase() }
    factory { BookingListBuilder() }
    factory { MembershipUseCase() }
    factory { MembershipCardLoader() }
    factory { MemberSyncJob() }
    factory { MembershipSyncJob() }
    factory { ProfileRequestHandler() }
    factory { AccountSyncJob() }
    factory { LoyaltyLoader() }
    factory { ItemListHolder() }
    factory { OneGridShowtimeProcessor() }
    factory { TwoGridShowtimeProcessor() }
    factory { MovieDetailLoader() }
    factory { SessionLoader() }
    factory { PackageLoader() }
    factory { CheckoutLoader() }
    factory { ScheduleSyncHandler() }

    // Payment flows
    viewModel { PaymentFlowHolder() }
    // Each viewModel is scoped to the ViewModelStoreOwner that requests it. The same screen gets
    // its instance back after rotation, while a different screen gets its own.
    viewModel { QrPaymentFlow() }
    viewModel { VoucherPaymentFlow() }
    viewModel { OtpPaymentFlow() }
    viewModel { CardPaymentFlow() }
    viewModel { CardConfirmPaymentFlow() }

    viewModel { AccountViewModel() }
    viewModel { MembershipViewModel() }
    viewModel { MembershipQrViewModel() }
    viewModel { SeatSelectionViewModel() }
    viewModel { SeatMapViewModel() }
    viewModel { CheckoutViewModel() }
    viewModel { BookingViewModel() }
    viewModel { MgenStatusViewModel() }
    viewModel { MembershipHistoryViewModel() }
    viewModel { MpassDetailViewModel() }
    viewModel { FenleBexViewModel() }
    viewModel { LoyaltyViewModel() }
    viewModel { DeepLinkViewModel() }
    viewModel { WalletPaymentFlow() }
    viewModel { TrueMoneyPaymentFlow() }
    viewModel { PaymentStatusCollector() }
    viewModel { PromptDialogViewModel() }
    viewModel { PackageViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { FilterViewModel() }
    viewModel { RendaBexViewModel() }
    viewModel { HomeViewModel() }
    viewModel { AccountManagementViewModel() }
    viewModel { LoyaltyPointsViewModel() }
    viewModel { PackageDetailViewModel() }
}
