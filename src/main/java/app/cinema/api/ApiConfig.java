/*
 * Bundles the constructor's collaborators with a base URL built by BackendUrl.of and a lazily
 * created value. Every field is final and is set once in the constructor.
 */
package app.cinema.api;

import app.cache.prefs.PreferencesCacheStorage;
import backend.BackendUrl;
import kotlin.LazyKt;
import app.repository.CinemaUseCase;
import app.repository.MovieUseCase;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import okhttp3.Cache;

public final class ApiConfig {
    public final String baseUrl;
    public final MovieUseCase settings;
    public final CinemaUseCase cache;
    public final PreferencesCacheStorage storage;
    public final Json logger;
    public final Lazy lazyService;

    public ApiConfig(MovieUseCase settings, CinemaUseCase cache, PreferencesCacheStorage storage, Cache cacheDirectory, Json logger) {
        this.settings = settings;
        this.baseUrl = BackendUrl.of("https://mobile-api.example/");
        this.cache = cache;
        this.storage = storage;
        this.logger = logger;
        // Kotlin lazy holds back DefaultTtlProvider.DEFAULT until lazyService.getValue() is first
        // called, then keeps that result for later calls.
        this.lazyService = LazyKt.lazy(DefaultTtlProvider.DEFAULT);
    }
}
