package app.cache.prefs;

import android.content.SharedPreferences;

import analytics.Analytics;
import kotlin.Lazy;

/**
 * The HTTP cache's store of max-stale seconds per request key, as CacheControlInterceptor reads
 * and writes it. {@link cache.AccountServiceLocator} is the implementation the container builds.
 */
public abstract class PreferencesCacheStorage implements Analytics {
   /** The preferences file the values live in, opened on first use. */
   public Lazy<SharedPreferences> preferences;
}
