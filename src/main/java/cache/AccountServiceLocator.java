package cache;

import analytics.Analytics;
import android.content.Context;
import app.cache.prefs.PreferencesCacheStorage;
import app.dispatch2.LambdaDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Both services are typed Lazy, so they are resolved on first use rather than in the constructor.
 */
public final class AccountServiceLocator extends PreferencesCacheStorage implements Analytics {
   public final Context appContext;
   public final Lazy lazyFirstService;
   public final Lazy lazySecondService;

   public AccountServiceLocator(Context appContext) {
      this.appContext = appContext;
      this.lazyFirstService = LazyKt.lazy(CacheConfigName.instance);
      this.lazySecondService = LazyKt.lazy(new LambdaDispatcher(this, 18));
      this.preferences = this.lazySecondService;
   }
}
