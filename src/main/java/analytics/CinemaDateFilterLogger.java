/*
 * Logs one analytics event when a date filter is applied on the cinema detail page, sending the
 * day of week and the date. The instance is a one-argument suspend lambda: invoke builds a fresh
 * copy bound to the caller's continuation and runs invokeSuspend on it, which logs straight away
 * and never suspends.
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

public final class CinemaDateFilterLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final String dayOfWeek;
   public final String date;

   public CinemaDateFilterLogger(AnalyticsService state, String dayOfWeek, String date, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.dayOfWeek = dayOfWeek;
      this.date = date;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new CinemaDateFilterLogger(this.state, this.dayOfWeek, this.date, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((CinemaDateFilterLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Both values go into the bundle unchanged, without the lower-casing or underscore
      // replacement that some other loggers apply.
      this.state.analytics.logEvent("cinema_detail_page_date_filtered", BundleKt.bundleOf(new Pair[]{new Pair("day_of_week", this.dayOfWeek), new Pair("date", this.date)}));
      return Unit.INSTANCE;
   }
}
