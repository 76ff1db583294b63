package app.cinema.api;

import backend.BackendUrl;
import kotlin.LazyKt;
import app.repository.CinemaUseCase;
import app.repository.MovieUseCase;
import diskcache.CacheDirectory;
import logging.DefaultLogger;
import kotlin.Lazy;
import tracking.Analytics;

public final class ApiConfig {
    public final String baseUrl;
    public final MovieUseCase settings;
    public final CinemaUseCase cache;
    public final Analytics storage;
    public final DefaultLogger logger;
    public final Lazy lazyService;

    public ApiConfig(MovieUseCase settings, CinemaUseCase cache, Analytics storage, CacheDirectory cacheDirectory, DefaultLogger logger) {
        this.settings = settings;
        this.baseUrl = BackendUrl.of("https://mobile-api.example/");

        this.cache = cache;
        this.storage = storage;

        this.logger = logger;
        this.lazyService = LazyKt.lazy(DefaultTtlProvider.DEFAULT);
    }
}
