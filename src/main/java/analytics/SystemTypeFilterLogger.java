/*
 * Logs a movies_tab_system_filtered analytics event carrying the chosen system type name as its
 * only parameter. Invoking the lambda makes a fresh instance on the given continuation and runs
 * invokeSuspend, which logs at once, never suspends and returns Unit.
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

public final class SystemTypeFilterLogger extends SuspendLambda implements Function1<Object, Object> {
   public final AnalyticsService state;
   public final String systemTypeName;

   public SystemTypeFilterLogger(AnalyticsService state, String systemTypeName, Continuation completion) {
      super(1, completion);
      this.state = state;
      this.systemTypeName = systemTypeName;
   }

   @Override
   public final Continuation create(Continuation completion) {
      // create copies the service and name into the new instance; nothing else is carried between
      // runs.
      return new SystemTypeFilterLogger(this.state, this.systemTypeName, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((SystemTypeFilterLogger)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The system type name is sent unchanged, with no lower-casing or underscore replacement.
      this.state.analytics.logEvent("movies_tab_system_filtered", BundleKt.bundleOf(new Pair[]{new Pair("system_type_name", this.systemTypeName)}));
      return Unit.INSTANCE;
   }
}
