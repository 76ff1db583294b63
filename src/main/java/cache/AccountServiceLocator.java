/*
 * Supplies the base class's preferences lazily. The file name comes from CacheConfigName.instance
 * on first use, and the private SharedPreferences file is opened only when that Lazy's value is
 * first requested.
 */
package cache;

import analytics.Analytics;
import android.content.Context;
import app.cache.prefs.PreferencesCacheStorage;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AccountServiceLocator extends PreferencesCacheStorage implements Analytics {
   public final Context appContext;
   public final Lazy lazyFirstService;
   public final Lazy lazySecondService;

   public AccountServiceLocator(Context appContext) {
      this.appContext = appContext;
      this.lazyFirstService = LazyKt.lazy(CacheConfigName.instance);
      this.lazySecondService = LazyKt.lazy(() -> this.appContext.getSharedPreferences((String) this.lazyFirstService.getValue(), Context.MODE_PRIVATE));
      this.preferences = this.lazySecondService;
   }
}
