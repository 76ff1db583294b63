/*
 * Stores the value a suspended SuspendService.load resumes with, then calls load again, passing
 * null first and itself as the continuation.
 */
package cache;

import app.data.SuspendService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for SuspendService.load.
public final class SuspendServiceResume extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendService service;

   public SuspendServiceResume(SuspendService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set by this OR, so the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.service.load(null, this);
   }
}
