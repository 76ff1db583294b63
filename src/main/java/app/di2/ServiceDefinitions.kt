/*
 * Supplies dependency-injection factories as lambdas that take a scope and parameters and return
 * an untyped instance. Most ignore both inputs and build a new object per call. The network
 * provider pulls a cache, a JSON configuration and five constructor arguments for its API
 * configuration from the scope. It then wraps them in an HTTP client and a Retrofit instance. The
 * cache and preference providers need the scope to hold an Android context.
 */
package app.di2

import backend.BackendUrl
import app.cinema.api.ApiConfig
import app.cinema.api.SettingsValueGetter
import app.cinema2.CinemaIndexer
import app.cinema2.CinemaSectionBuilder
import app.common.CacheControlInterceptor
import app.common.HeaderInterceptor
import app.filter.MonthGroupedGridBuilder
import app.filter.SystemTypeGridBuilder
import app.home.filter.ItemListHolder
import app.home.sections.HomeItemBuilder
import app.model.filters.CinemaFavoriteModel
import app.network.intercept.EmptyBodyInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import partners.PartnerListHolder
import prefs.PreferenceStore
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.cinema.db.CinemaFlowHolder
import app.cinema.db.CinemaQueries
import app.cinema.db.FavouriteFlowHolder
import app.cinema.db.ScreeningDaos
import app.cinema.db.TicketFlowHolder
import app.repository.AdvertRepository
import app.repository.ServiceUseCase
import api.FaqApi
import api.MembershipApi
import api.UserApi

object ServiceDefinitions {

    /**
     * Each call builds a new instance; nothing is kept between calls, so sharing depends on how
     * the lambda is registered.
     */
    val rendaBexViewModelFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        ItemListHolder()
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

    /**
     * The holder gets its own empty list at creation rather than relying on whatever its
     * constructor leaves in place.
     */
    val movieDetailFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        PartnerListHolder().apply {
            this.items = ArrayList<Any?>()
        }
    }

    val filterTimeListFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        CinemaFavoriteModel().apply {
            this.items = ArrayList<Any?>()
        }
    }

    val filterTimeModelFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        SystemTypeGridBuilder()
    }

    val filterSelectionFactory: (Scope, ParametersHolder) -> Any = { _, _ ->
        MonthGroupedGridBuilder()
    }

    /**
     * All seven scope lookups are resolved by type, so resolving this fails if any of those types
     * has no definition.
     */
    val retrofitClientProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        val apiConfig = ApiConfig(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        val cache = scope.get<Cache>()
        val json = scope.get<Json>()
        val mediaType = "application/json".toMediaType()
        val converterFactory = json.asConverterFactory(mediaType)

        val okHttpClient = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so each outgoing request
            // passes through these six in this sequence.
            addInterceptor(CacheControlInterceptor(apiConfig, 2))
            addInterceptor(HeaderInterceptor(SettingsValueGetter(apiConfig, 0), 1))
            addInterceptor(CacheControlInterceptor("android", 1))
            addInterceptor(CacheControlInterceptor("2023-11-06", 0))
            addInterceptor(HeaderInterceptor(SettingsValueGetter(apiConfig, 1), 0))
            // Being added last, this interceptor sits closest to the network and is the first to
            // see each response on its way back up the chain.
            addInterceptor(EmptyBodyInterceptor())
            val timeUnit = TimeUnit.SECONDS
            // The three 30-second limits apply to connecting, each single read and each single
            // write, not to the call as a whole.
            connectTimeout(30L, timeUnit)
            readTimeout(30L, timeUnit)
            writeTimeout(30L, timeUnit)
            // The one HTTP cache in the app's cache directory.
            cache(cache)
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
     * Backed by the app's cache directory (10 MB), which the system may clear, so cached responses
     * are never guaranteed to be present.
     */
    val cacheDirProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        Cache(scope.androidContext().cacheDir, 10L * 1024 * 1024)
    }

    /**
     * The Android context lookup throws if no context was registered with the container.
     */
    val contextProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
        PreferenceStore(scope.androidContext())
    }
}
