package cache;

import kotlin.jvm.functions.Function0;

/** The name of the preferences file that holds the HTTP cache's max-stale seconds per request. */
public final class CacheConfigName implements Function0<Object> {
   public static final CacheConfigName instance = new CacheConfigName();

   @Override
   public Object invoke() {
      return "MajorCacheControlPreferences";
   }
}
