/*
 * Logs an onboarding_begin analytics event with no caller data. The lambda holds only the
 * analytics service and runs without suspending when invoked.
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

public final class OnboardingBeginLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;

   public OnboardingBeginLogger(AnalyticsService state, Continuation completion) {
      super(1, completion);
      this.state = state;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new OnboardingBeginLogger(this.state, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Each call runs on a fresh instance from create, bound to the continuation passed in.
      return ((OnboardingBeginLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The single parameter reuses the event name as its key and sends a fixed descriptive text,
      // so this logger always sends the same value.
      this.state.analytics.logEvent("onboarding_begin", BundleKt.bundleOf(new Pair[]{new Pair("onboarding_begin", "user clicks continue on Thank you page")}));
      return Unit.INSTANCE;
   }
}
