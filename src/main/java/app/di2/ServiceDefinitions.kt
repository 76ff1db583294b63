package app.di2

import backend.BackendUrl
import android.content.Context
import app.cinema.api.ApiConfig
import app.cinema.api.SettingsValueGetter
import app.cinema.db.CinemaFlowHolder
import app.cinema.db.CinemaQueries
import app.cinema.db.FavouriteDaos
import app.cinema.db.FavouriteFlowHolder
import app.cinema.db.ScreeningDaos
import app.cinema.db.ShowtimeDaos
import app.cinema.db.TicketFlowHolder
import app.cinema2.CinemaIndexer
import app.cinema2.CinemaSectionBuilder
import app.rendabex.RendaBexFilterState
import app.common.CacheControlInterceptor
import app.common.HeaderInterceptor
import app.filter.MonthGroupedGridBuilder
import app.filter.SystemTypeGridBuilder
import app.home.filter.ItemListHolder
import app.home.sections.HomeItemBuilder
import app.listing.ListingBuilder
import app.model.filters.CinemaFavoriteModel
import app.network.AppInterceptor
import app.repository.AdDataSource
import app.repository.AdvertRepository
import app.repository.CinemaUseCase
import app.repository.ConfigSource
import app.repository.ConfigUseCase
import app.repository.ContactUsDaoRepository
import app.repository.FaqRepositoryImpl
import app.repository.LoyaltyUseCase
import app.repository.MovieUseCase
import app.repository.PaymentUseCase
import app.repository.ServiceUseCase
import app.repository.TicketRepository
import app.repository.TicketUseCase
import api.AccountApi
import api.AuthApi
import api.CinemaRepository
import api.ContactsApi
import api.FaqApi
import api.LegalDocumentsApi
import api.LoyaltyApi
import api.MembershipApi
import api.OrderApi
import api.PaymentApi
import api.PromotionApi
import api.TopUpApi
import api.UserApi
import api.UserRepository
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel
import core.Analytics
import core.ApiClient
import dispatch.DispatcherProvider
import filtertime.FilterTime
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import outline.Outlines
import partners.PartnerListHolder
import prefs.PreferenceStore2
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object ServiceDefinitions {

    /**
     * Each DAO comes from the one MajorDatabase in the scope, so all DAOs share that database.
     */
    val databaseDaoProviderH: (Scope, ParametersHolder) -> Any = { scope, _ ->
        scope.get<MajorDatabase>().daoT()
    }

    val databaseDaoProviderI: (Scope, ParametersHolder) -> Any = { scope, _ ->
        scope.get<MajorDatabase>().daoV()
    }

    val databaseDaoProviderJ: (Scope, ParametersHolder) -> Any = { scope, _ ->
        scope.get<MajorDatabase>().daoZ()
    }

    val databaseDaoProviderK: (Scope, ParametersHolder) -> Any = { scope, _ ->
        scope.get<MajorDatabase>().daoQ()
    }

    /**
     * These factories take no dependencies and build a new object on every call.
     */
    val rendaBexViewModelFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        ItemListHolder()
    }

    val rendaBexStateFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        ListingBuilder()
    }

    val cinemaTicketFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        HomeItemBuilder()
    }

    val cinemaSeatFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        app.showtimes.ShowtimeListBuilder()
    }

    val promotionFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        CinemaSectionBuilder()
    }

    val bookingFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        CinemaIndexer()
    }

    val sessionFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        RendaBexFilterState().apply {
            // Every new state gets its own empty list, so states built by this factory never share
            // showtime items.
            this.showtimeItems = ArrayList()
            // The four time filters in display order. Only ALL_DAY starts selected, so a new state
            // shows the whole day until the user picks another filter.
            this.filteredCinemas = listOf(
                RendaBexFilterTimeModel(
                    selected = true,
                    labelResId = R.string.cinema_home_filter_time_all_day,
                    filterTime = FilterTime.ALL_DAY
                ),
                RendaBexFilterTimeModel(
                    selected = false,
                    labelResId = R.string.cinema_home_filter_time_early_bird,
                    filterTime = FilterTime.EARLY_BIRD
                ),
                RendaBexFilterTimeModel(
                    selected = false,
                    labelResId = R.string.cinema_home_filter_time_afternoon,
                    filterTime = FilterTime.AFTER_NOON
                ),
                RendaBexFilterTimeModel(
                    selected = false,
                    labelResId = R.string.cinema_home_filter_time_evening,
                    filterTime = FilterTime.EVENING
                )
            )
        }
    }

    val movieDetailFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        PartnerListHolder().apply {
            // Gives each holder its own empty list, so adding partners to one holder never changes
            // another.
            this.partnerItems = ArrayList()
        }
    }

    val filterTimeListFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        CinemaFavoriteModel().apply {
            // Gives each model its own empty list, so models built by this factory never share
            // items.
            this.items = ArrayList()
        }
    }

    val filterTimeModelFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        SystemTypeGridBuilder()
    }

    val filterSelectionFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        MonthGroupedGridBuilder()
    }

    /**
     * Builds the shared Retrofit instance: a JSON converter over an OkHttp client that uses the
     * disk cache and the interceptors below. Every dependency is resolved from the scope on each
     * call.
     */
    val retrofitClientProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val movieUseCase = scope.get<MovieUseCase>()
        val cinemaUseCase = scope.get<CinemaUseCase>()
        val analytics = scope.get<Analytics>()
        val cacheDirectory = scope.get<Cache>()
        val json = scope.get<Json>()
        val apiConfig = ApiConfig(movieUseCase, cinemaUseCase, analytics, cacheDirectory, json)
        val mediaType = "application/json".toMediaType()
        val converterFactory = json.asConverterFactory(mediaType)

        val okHttpClient = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so each one sees the
            // request as changed by those added before it; reordering these calls changes which
            // headers or cache settings win.
            addInterceptor(CacheControlInterceptor(apiConfig, 2))
            addInterceptor(HeaderInterceptor(SettingsValueGetter(apiConfig, 0), 1))
            addInterceptor(CacheControlInterceptor("android", 1))
            addInterceptor(CacheControlInterceptor("2023-11-06", 0))
            addInterceptor(HeaderInterceptor(SettingsValueGetter(apiConfig, 1), 0))
            addInterceptor(AppInterceptor)
            val timeUnit = TimeUnit.SECONDS
            // Connect, read and write are each limited to 30 seconds.
            connectTimeout(30L, timeUnit)
            readTimeout(30L, timeUnit)
            writeTimeout(30L, timeUnit)
            // This is the same Cache instance passed to ApiConfig above, so the HTTP cache and
            // ApiConfig share one directory.
            cache(cacheDirectory)
        }.build()

        // Retrofit resolves endpoint paths against the base URL, which must end in a slash; a
        // path like "/v1" is rejected here at startup.
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://mobile-api.example/"))
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Backed by the app's cache directory, which the system may clear, so cached responses are
     * never guaranteed to be present.
     */
    val cacheDirProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        Cache(scope.androidContext().cacheDir)
    }

    val contextProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        PreferenceStore2(scope.get<Context>())
    }

    /**
     * Resolves all four dependencies on each call, with the OrderApi first.
     */
    val movieRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        AdDataSource(
            scope.get<OrderApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val cinemaRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        PaymentUseCase(
            scope.get<PaymentApi>(),
            scope.get<TopUpApi>(),
            scope.get<CinemaRepository>(),
            scope.get<api.PaymentRepository>(),
            scope.get<UserRepository>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val paymentRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        ContactUsDaoRepository(
            scope.get<ContactsApi>(),
            scope.get<ScreeningDaos>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val userRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        FaqRepositoryImpl(
            scope.get<FaqApi>(),
            scope.get<FavouriteDaos>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val authRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        TicketRepository(
            scope.get<MajorDatabase>(),
            scope.get<PromotionApi>(),
            scope.get<ShowtimeDaos>(),
            scope.get<TicketFlowHolder>(),
            scope.get<FavouriteFlowHolder>(),
            scope.get<CinemaFlowHolder>(),
            scope.get<CinemaQueries>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    // Resolves the dependency, then always fails.
    val databaseRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        Outlines.fail(scope.get<AccountApi>())
        throw NullPointerException()
    }

    val localCacheRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        ConfigSource(
            scope.get<LegalDocumentsApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val remoteConfigRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        LoyaltyUseCase(
            scope.get<LoyaltyApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val analyticsRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        TicketUseCase(
            scope.get<TopUpApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    val settingsRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        AdvertRepository(
            scope.get<AuthApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }

    /**
     * Needs only the ApiClient, unlike the other providers in this object.
     */
    val notificationRepositoryProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        ServiceUseCase(scope.get<ApiClient>())
    }

    val apiServiceProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        ConfigUseCase(
            scope.get<MembershipApi>(),
            scope.get<DispatcherProvider>(),
            scope.get<ApiClient>(),
            scope.get<UserApi>()
        )
    }
}
