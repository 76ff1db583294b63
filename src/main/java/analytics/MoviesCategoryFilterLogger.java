/*
 * Logs a movies_tab_category_filtered analytics event carrying the chosen category name as its
 * only parameter. Calling the lambda creates a fresh instance bound to the given continuation and
 * runs invokeSuspend, which logs without suspending and returns Unit.
 */
package analytics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MoviesCategoryFilterLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final String categoryName;

   public MoviesCategoryFilterLogger(AnalyticsService state, String categoryName, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.categoryName = categoryName;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new MoviesCategoryFilterLogger(this.state, this.categoryName, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((MoviesCategoryFilterLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The category name is sent unchanged, so its case and underscores reach the analytics event
      // exactly as the caller gave them.
      this.state.analytics.logEvent("movies_tab_category_filtered", BundleKt.bundleOf(new Pair[]{new Pair("movie_category_name", this.categoryName)}));
      return Unit.INSTANCE;
   }
}
