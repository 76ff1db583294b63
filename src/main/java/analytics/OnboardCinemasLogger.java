/*
 * Logs an onboard_cinemas_selected analytics event with how many cinemas were chosen during
 * onboarding and their names. The lambda's invoke builds a new instance on the caller's
 * continuation and runs invokeSuspend, which logs immediately and returns Unit without suspending.
 */
package analytics;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class OnboardCinemasLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final int cinemaCount;
   public final String cinemaNames;

   public OnboardCinemasLogger(AnalyticsService state, int cinemaCount, String cinemaNames, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.cinemaCount = cinemaCount;
      this.cinemaNames = cinemaNames;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new OnboardCinemasLogger(this.state, this.cinemaCount, this.cinemaNames, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((OnboardCinemasLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FirebaseAnalytics analytics = this.state.analytics;
      Pair[] pairs = new Pair[2];
      // The count is boxed to an Integer so bundleOf stores it as an int value rather than a
      // string; zero is sent like any other count.
      Integer count = new Integer(this.cinemaCount);
      pairs[0] = new Pair("number_cinemas_selected", count);
      // The names arrive as one preformatted string and are sent unchanged.
      pairs[1] = new Pair("favorite_cinema_names", this.cinemaNames);
      analytics.logEvent("onboard_cinemas_selected", BundleKt.bundleOf(pairs));
      return Unit.INSTANCE;
   }
}
