package app.di2

import com.dalnovex.majorcineplex.presentation.mpassstatus.MpassStatusViewModel
import accountmanagement.AccountManagementViewModel
import analytics.Analytics
import analytics.AnalyticsService
import analytics.DeepLinkHandler
import androidx.room.Room
import api.AuthApi
import api.CardApi
import api.CinemaApi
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
import api.PromotionApi
import api.TopUpApi
import api.UserApi
import app.account.AccountViewModel
import app.account.LoyaltyViewModel2
import app.account.MemberSyncJob
import app.account.MemberSyncJobB
import app.account.MemberSyncJobC
import app.account.PackageViewModel
import app.action.ActionDispatcher
import app.analytics.AnalyticsTracker
import app.analytics.WishlistTracker
import app.auth.AuthViewModel
import app.branch.NetworkMonitor
import app.checkout.CheckoutLoader
import app.checkout2.CheckoutViewModel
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
import app.cinema.MembershipViewModel
import app.cinema2.CinemaIndexer
import app.cinema2.CinemaSectionBuilder
import app.cinemas.CinemaFilterUseCase
import app.cinemas.CinemaListViewModel
import app.cinemas.CinemaSearchUseCase
import app.cinemas.CinemaViewModel
import app.cinemas.CinemaViewModel2
import app.cinemas.CinemaViewModel3
import app.config.AnalyticsTracker as FeatureSwitches
import app.config.ConfigHolder
import app.consent.ConsentSyncUseCase
import accounts.FastBookingViewModel
import app.cinema.ShowtimeLoader
import app.cinema.MembershipItemsBuilder
import app.fenlebex.ResponseMapper
import app.filter.MonthGroupedGridBuilder
import app.filter.SystemTypeGridBuilder
import app.generation.MgenStatusViewModel
import app.home.filter.ItemListHolder
import app.home.sections.HomeItemBuilder
import app.home3.UserNameViewModel
import app.login.AuthViewModel as LoginAuthViewModel
import app.login.ConfigRequestSender
import app.login.FaqListController
import app.session.SessionStore
import moremenu.UpdateSavedCardsViewModel
import viewmodel.ProfileEditViewModel2
import viewmodels.TransactionHistoryUseCase
import app.account.LoyaltyViewModel
import app.repository.LoyaltyRepository
import app.login.LoadCheckoutInfoUseCase
import app.login.LoadSavedCardsUseCase
import app.login.LoginAction
import app.login.OtpController
import app.login.PaymentMethodUseCase
import app.login.SubmitPaymentUseCase
import app.model.filters.CinemaFavoriteModel
import app.payment.flow.CardConfirmPaymentFlow
import app.payment.flow.CardPaymentFlow
import app.payment.flow.NoOpPaymentFlow
import app.payment.flow.OtpPaymentFlow
import app.payment.flow.PaymentFlowHolder
import app.payment.flow.PaymentStatusCollector
import app.payment.flow.QrPaymentFlow
import app.payment.flow.TrueMoneyPaymentFlow
import app.payment.flow.VoucherPaymentFlow
import app.payment.flow.WalletPaymentFlow
import app.phone.PhoneViewModel
import app.promotion2.PromotionListUseCase
import app.promotion2.PromotionListViewModel
import app.logging.DefaultLogger
import app.promotion2.PromotionViewModel
import app.rendabex.flow.ShowtimeViewModel
import app.repository.ContactUsDaoRepository
import app.repository.AccountRepository
import app.repository.CinemaRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import app.repository.AuthRepository
import app.repository.ConfigUseCase
import app.repository.MembershipRepository
import app.repository.ConfigSource
import app.repository.MovieRepository
import app.repository.ContactRepository
import app.repository.DataConfig
import app.repository.SettingsRepositoryImpl
import app.buffer.ProfileRepository
import cache.AppDataRepository
import org.koin.dsl.bind
import repository.AppConfigRepository
import app.repository.FaqRepositoryImpl
import app.repository.PromotionRepository
import app.repository.TicketRepository
import app.resources.TimeConstants
import app.showtime.ShowtimeListBuilder
import app.subscription.ui.MpassDetailViewModel
import app.talrevex.LoadTalreVexUseCase
import app.ui.dialog.DialogCallbacks
import app.ui.dialog.PromptDialogFragment
import app.ui.movielist.MovieDetailLoader
import app.ui.movielist.NowShowingViewModel
import app.ui.movielist.OneGridShowtimeProcessor
import app.ui.movielist.SessionViewModel
import app.ui.movielist.TwoGridShowtimeProcessor
import app.util.CardNumberResolver
import app.util.DashInserter
import app.util.IsoDateParser
import app.util.UserInfoRepository
import checkout.RendaBexViewModel
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import com.dalnovex.majorcineplex.ui.main.MainViewModel
import com.dalnovex.majorcineplex.utils.StringUtils
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import deeplink.CinemaDetailsState
import kotlinx.serialization.json.Json
import net.valsarex.SessionRefresher
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import app.event.EventBus
import app.repository.AdsService
import partners.PartnerListHolder
import prefs.PreferenceStore
import retrofit2.Retrofit
import signin.MembershipViewModel as SignInMembershipViewModel
import ui.personal.AddressViewModel
import ui.personal.PersonalInfoViewModel
import update.Updater
import app.home2.HomeViewModel as MainHomeViewModel
import app.home3.HomeViewModel as TicketHomeViewModel
import app.membership.qr.MembershipViewModel as MembershipQrViewModel
import app.seatmap3.SeatMapViewModel
import app.branch.LocationProvider
import app.buffer.SettingsStore
import app.location.LocationClient
import app.ui.dialog.TimeProvider
import app.account.ProfileViewModel
import app.base.fragment.SessionManagerViewModel
import app.booking.seat.SeatSelectionViewModel
import app.cache.prefs.PreferencesCacheStorage
import app.cinema.ScheduleSyncHandler
import app.repository.MovieUseCase
import viewmodels.OtpRequestHandler
import viewmodels.SettingsViewModel
import app.checkout.TicketSummaryPresenter
import app.repository.CinemaSource
import app.repository.PaymentRepository as CheckoutPaymentRepository
import app.repository.PackageRepository
import app.repository.RemoteMessageRepository
import app.util.MgenRepository
import app.util.MpassRepository
import app.repository.MembershipSource
import app.ui.decoration.ShowtimeListBuilder as ShowtimeListItems
import app.membership.qr.QrRepository
import data.ContactUsRepository
import repository.StatusRepository
import moviestab.MoviesTabViewModel
import movielist.MoviesSharedViewModel
import movies.WatchlistViewModel
import app.quarevo.BraviVelStateHolder
import registration.LoginViewModel as RegistrationLoginViewModel
import app.repository.OrderRepository

val coreModule = module {
    // Singles are built lazily on first injection and then shared. An API client that is never
    // requested is never constructed. Every API comes from the one Retrofit, so all share its
    // base URL and client.
    single { get<Retrofit>().create(CinemaApi::class.java) }
    single { get<Retrofit>().create(UserApi::class.java) }
    single { get<Retrofit>().create(MovieApi::class.java) }
    single { get<Retrofit>().create(ConfigurationApi::class.java) }
    single { get<Retrofit>().create(OrdersListApi::class.java) }
    single { get<Retrofit>().create(OrderApi::class.java) }
    single { get<Retrofit>().create(PaymentApi::class.java) }
    single { get<Retrofit>().create(ContactsApi::class.java) }
    single { get<Retrofit>().create(FaqApi::class.java) }
    single { get<Retrofit>().create(PromotionApi::class.java) }
    single { get<Retrofit>().create(LegalDocumentsApi::class.java) }
    single { get<Retrofit>().create(CardApi::class.java) }
    single { get<Retrofit>().create(LoyaltyApi::class.java) }
    single { get<Retrofit>().create(TopUpApi::class.java) }
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { get<Retrofit>().create(MembershipApi::class.java) }
    single { get<Retrofit>().create(CityApi::class.java) }
}

val serviceModule = module {
    // androidContext() throws if startKoin was not given a context through androidContext(...).
    // Every binding in this module that calls it depends on that setup.
    single { DefinitionFactory.parserDef(this, it) as DialogCallbacks }

    single { NetworkMonitor(androidContext(), get()) }

    // Koin caches whatever PGWSDK.getInstance() returned on first resolution and hands that same
    // object to every later lookup.
    single { DefinitionFactory.sdkInitDef(this, it) as PGWSDK }

    single { DefinitionFactory.contextDef(this, it) as Analytics }
    // ApiConfig (the Retrofit's interceptors) reads the same preferences store as its storage.
    single { get<Analytics>() as PreferencesCacheStorage }
    single { MovieUseCase(androidContext()) }
    // The location source the cinema and showtime view models take, over the fused location client.
    single { LocationClient(androidContext()) }
    single { SettingsStore(androidContext()) }
    factoryOf(::TimeProvider)
    singleOf(::LocationProvider)
    single { DefinitionFactory.eventTrackerDef(this, it) as FirebaseAnalytics }
    single { DefinitionFactory.branchLinkDef(this, it) as CinemaDetailsState }

    // One Json instance is shared by every class that injects it, so its settings apply to all
    // decoding done through the container.
    single { DefinitionFactory.jsonConfigDef(this, it) as Json }

    singleOf(::WishlistTracker)
    singleOf(::AnalyticsTracker)
    single {
        Firebase.remoteConfig.apply {
            setDefaultsAsync(com.dalnovex.majorcineplex.R.xml.remote_config_defaults)
            // The returned Task is not awaited, so the instance handed out on first resolution may
            // not have the new settings applied yet.
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // The interval is in seconds: a fetch within six hours of the last successful
                    // one returns cached values instead of calling the server.
                    setMinimumFetchIntervalInSeconds(TimeConstants.SIX_HOURS)
                }
            )
        }
    }
    singleOf(::AnalyticsService)
    singleOf(::DeepLinkHandler)
    singleOf(::ConfigHolder)
    singleOf(::FeatureSwitches)
    singleOf(::Updater)
    singleOf(::EventBus)
    factory { app.core.TimeProvider() }
    single { AdsService(androidContext()) }
}

val databaseModule = module {
    // This is a single, so every DAO binding below resolves through the same database instance for
    // the life of the container.
    single { Room.databaseBuilder(androidContext(), MajorDatabase::class.java, "major_database").build() }

    // DAOs. The type argument is the lookup key: callers ask for the accessor's declared type.
    single { get<MajorDatabase>().daoRegistry() }
    single { get<MajorDatabase>().cinemaDaos() }
    single { get<MajorDatabase>().taggedHolder() }
    single { get<MajorDatabase>().ticketDaos() }
    single { get<MajorDatabase>().screeningDaos() }
    single { get<MajorDatabase>().favouriteDaos() }
    single { get<MajorDatabase>().showtimeDaos() }
    single { get<MajorDatabase>().platformDao() }
    single { get<MajorDatabase>().cinemaQueries() }
    single { get<MajorDatabase>().ticketDaoHolder() }
    single { get<MajorDatabase>().noticeDao() }
    single { get<MajorDatabase>().ticketFlowHolder() }
    single { get<MajorDatabase>().favouriteFlowHolder() }
    single { get<MajorDatabase>().cinemaFlowHolder() }
}

val useCaseModule = module {
    // With factory, each injection gets a fresh instance, so no state carries over between the
    // classes that use these.
    factoryOf(::ShowtimeListBuilder)
    factory { ServiceDefinitions.cinemaSeatFactory(this, it) as app.showtimes.ShowtimeListBuilder }
    factory { ServiceDefinitions.movieDetailFactory(this, it) as PartnerListHolder }
    factory { ServiceDefinitions.filterTimeListFactory(this, it) as CinemaFavoriteModel }
    factory { ServiceDefinitions.filterTimeModelFactory(this, it) as SystemTypeGridBuilder }
    factory { ServiceDefinitions.filterSelectionFactory(this, it) as MonthGroupedGridBuilder }
    factory { ServiceDefinitions.rendaBexViewModelFactory(this, it) as ItemListHolder }
    factory { ServiceDefinitions.cinemaTicketFactory(this, it) as HomeItemBuilder }
    factory { ServiceDefinitions.promotionFactory(this, it) as CinemaSectionBuilder }
    factory { ServiceDefinitions.bookingFactory(this, it) as CinemaIndexer }
}

val sessionModule = module {
    // This is held as a single, so the instance from the first lookup is reused for every later
    // injection.
    single { ServiceDefinitions.retrofitClientProvider(this, it) as Retrofit }
    single { ServiceDefinitions.cacheDirProvider(this, it) as Cache }
}

val authModule = module {
    single { ServiceDefinitions.contextProvider(this, it) as PreferenceStore }
    // The local store, the connectivity source and the user and configuration repositories the
    // start path (MainViewModel, AuthViewModel) and BaseRepository take from the container.
    single { AppDataRepository(androidContext(), get()) }
    single { ProfileRepository(androidContext()) }
    single { DataConfig(androidContext()) as ContactRepository } bind DataConfig::class
    single { SettingsRepositoryImpl(androidContext()) } bind AppConfigRepository::class
    // The context-built repositories and the cinema use case that the registered view models ask
    // for by these types.
    single { ConfigSource(androidContext()) } bind repository.SettingsRepository::class
    single { AccountRepository(androidContext()) }
    single { CinemaUseCase(androidContext()) }
    // The cinema map's view model takes the same use case under its class, LocationServiceGate.
    single { get<CinemaUseCase>() as LocationServiceGate }
    single { CinemaRepositoryHolder(androidContext()) } bind CinemaRepository::class
    // The login flow's repositories (ConsentSyncUseCase and its base BaseRequestHandler).
    single { AuthRepository(androidContext()) }
    single { ConfigUseCase(androidContext()) }
    single { MembershipRepository(androidContext()) }
}

val repositoryModule = module {
    singleOf(::PromotionRepository) bind repository.CheckoutService::class
    singleOf(::DefaultLogger)
    singleOf(::TicketRepository)
    singleOf(::ContactUsDaoRepository)
    singleOf(::FaqRepositoryImpl)
    singleOf(::MovieRepository)
}

val helperModule = module {
    // Helpers and formatters: factories, rebuilt on every injection and never cached by the
    // container.
    factoryOf(::UserInfoRepository)
    factoryOf(::IsoDateParser)
    factoryOf(::StringUtils)
    factoryOf(::DashInserter)
    factoryOf(::CardNumberResolver)

    // Action dispatcher
    factoryOf(::ActionDispatcher)
}

val workerModule = module {
    // Each viewModel is scoped to the ViewModelStoreOwner that requests it. The same screen gets
    // its instance back after rotation, while a different screen gets its own.
    viewModelOf(::MainViewModel)
    viewModelOf(::AuthViewModel)
    viewModelOf(::MainHomeViewModel)
    viewModelOf(::TicketHomeViewModel)
    viewModelOf(::UserNameViewModel)

    // Payment flows
    viewModelOf(::PaymentFlowHolder)
    viewModelOf(::QrPaymentFlow)
    viewModelOf(::VoucherPaymentFlow)
    viewModelOf(::OtpPaymentFlow)
    viewModelOf(::CardPaymentFlow)
    viewModelOf(::CardConfirmPaymentFlow)
    viewModelOf(::WalletPaymentFlow)
    viewModelOf(::TrueMoneyPaymentFlow)
    viewModelOf(::NoOpPaymentFlow)
    viewModelOf(::PaymentStatusCollector)

    viewModelOf(::AccountViewModel)
    viewModelOf(::MembershipViewModel)
    viewModelOf(::MembershipQrViewModel)
    factoryOf(::SignInMembershipViewModel)
    viewModelOf(::SeatMapViewModel)
    viewModelOf(::CheckoutViewModel)
    viewModelOf(::CheckoutLoader)
    viewModelOf(::MgenStatusViewModel)
    viewModelOf(::MpassDetailViewModel)
    viewModelOf(::MpassStatusViewModel)
    viewModelOf(::LoyaltyViewModel2)
    viewModelOf(::PromptDialogFragment)
    viewModelOf(::PackageViewModel)
    viewModelOf(::RendaBexViewModel)
    viewModelOf(::AccountManagementViewModel)
    viewModelOf(::AddressViewModel)
    viewModelOf(::PersonalInfoViewModel)
    viewModelOf(::PhoneViewModel)
    viewModelOf(::MemberSyncJob)
    viewModelOf(::MemberSyncJobB)
    viewModelOf(::MemberSyncJobC)
    viewModelOf(::ResponseMapper)
    viewModelOf(::SessionRefresher)

    // Each starts its initial fetch (the favourites it observes, the cinemas) as it is made.
    viewModel { CinemaFilterUseCase(get(), get(), get(), get()).also { it.fetchInitialData() } }
    viewModel { CinemaSearchUseCase(get(), get(), get(), get()).also { it.fetchInitialData() } }
    viewModelOf(::CinemaListViewModel)
    viewModelOf(::CinemaViewModel)
    viewModelOf(::CinemaViewModel2)
    viewModelOf(::CinemaViewModel3)
    viewModelOf(::ShowtimeViewModel)
    viewModelOf(::ConsentSyncUseCase)
    // The login landing and M-Gen phone number screens resolve these two by name (viewmodels.ViewModelProducer,
    // app.mgen.ui.ViewModelFactory).
    viewModelOf(::FastBookingViewModel)
    viewModelOf(::ShowtimeLoader)
    viewModelOf(::MembershipItemsBuilder)
    viewModelOf(::PromotionListUseCase)
    viewModelOf(::PromotionListViewModel)
    viewModelOf(::PromotionViewModel)
    viewModelOf(::SubmitPaymentUseCase)
    viewModelOf(::PaymentMethodUseCase)
    viewModelOf(::LoginAction)
    viewModelOf(::OtpController)
    viewModelOf(::LoadSavedCardsUseCase)
    viewModelOf(::LoadCheckoutInfoUseCase)
    viewModelOf(::LoadTalreVexUseCase)
    viewModelOf(::MovieDetailLoader)
    viewModelOf(::NowShowingViewModel)
    // Now showing lists by system type, coming soon by month (as ViewModelFactory and ViewModelCreators build them).
    viewModel { OneGridShowtimeProcessor(get(), get(), get<SystemTypeGridBuilder>(), get(), get(), get()) }
    viewModel { TwoGridShowtimeProcessor(get(), get(), get<MonthGroupedGridBuilder>(), get(), get(), get()) }
    viewModelOf(::SessionViewModel)

    // View models that accountmanagement.CouponViewModelLazy resolves by kind.
    viewModelOf(::SessionManagerViewModel)
    viewModelOf(::SeatSelectionViewModel)
    viewModelOf(::OtpRequestHandler)
    viewModelOf(::ScheduleSyncHandler)
    viewModelOf(::ProfileViewModel)

    // View models that app.mgen.ui.ViewModelFactory resolves for the more-menu, login and FAQ screens.
    single { SessionStore() }
    viewModelOf(::LoginAuthViewModel)
    viewModelOf(::ConfigRequestSender)
    viewModelOf(::FaqListController)
    viewModelOf(::ProfileEditViewModel2)
    viewModelOf(::TransactionHistoryUseCase)
    viewModelOf(::UpdateSavedCardsViewModel)
    viewModelOf(::SettingsViewModel)

    // The M-Gen personal information screen's view model (app.mgen.ui.ViewModelFactory kind 7) and its repository.
    single { LoyaltyRepository(androidContext()) }
    viewModelOf(::LoyaltyViewModel)
    // The M-Gen onboarding step before the personal info (MGenOnBoardingFragment).
    viewModel { onboarding.MGenOnBoardingViewModel(get(), get()) }
    // The M-Gen payment review (app.mgen.ui.ViewModelFactory kind 3).
    viewModel { app.account.ReloadHandler(get(), get(), get(), get()) }

    // The movies tab (app.mgen.ui.ViewModelFactory kind 22), the sign-up's member-benefits step
    // (viewmodels.ViewModelProducer kind 20) and the ticket summary (app.payment.ViewModelFactoryLambda).
    viewModelOf(::MoviesTabViewModel)
    viewModelOf(::RegistrationLoginViewModel)
    viewModelOf(::TicketSummaryPresenter)
    // Repositories the view models take by their own types, which nothing registered.
    single { CheckoutPaymentRepository(androidContext()) }
    single { PackageRepository(androidContext()) }
    single { RemoteMessageRepository(androidContext()) }
    single { MgenRepository() }
    single { QrRepository() }
    single<ContactUsRepository> { get<ContactUsDaoRepository>() }
    singleOf(::StatusRepository)
    single { get<AuthRepository>() as CinemaSource }
    single { MpassRepository() }
    single { MembershipSource(androidContext()) }
    // Each cinema page view model builds its own showtime list.
    factory { ShowtimeListItems() }
    // Orders for the picked seats (the seat map and my tickets) and the seat maps they are picked on.
    single<repository.BookingRepository> { OrderRepository(androidContext()) }
    single<repository.SeatRepository> { app.repository.SeatMapRepository(androidContext()) }
    // The member's contact details on the seat map (their mobile number for the booking).
    single<repository.CinemaRepository> { repository.MemberContactSource(get()) }
    // The OTP request of the sign-in screen.
    single<app.repository.OtpApi> { app.repository.AdvertRepository(androidContext()) }
    viewModelOf(::MoviesSharedViewModel)
    viewModelOf(::WatchlistViewModel)
    // The fast-booking state MainActivity and the booking screens share.
    single { BraviVelStateHolder() }
    // The image loader the movie image dialog loads its pictures with: the app's shared one.
    single { coil.Coil.imageLoader(androidContext()) }
}
