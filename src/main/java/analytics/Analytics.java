package analytics;

/**
 * The type the container registers the API cache storage under (ApiConfig's storage); its
 * implementation is cache.AccountServiceLocator, an app.cache.prefs.PreferencesCacheStorage.
 */
public interface Analytics {
}
