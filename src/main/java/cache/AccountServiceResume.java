/*
 * Stores the value a suspended MultiCollector.collect resumes with, then calls collect again,
 * passing null first and itself as the continuation.
 */
package cache;

import app.ui.screen.MultiCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MultiCollector.collect.
public final class AccountServiceResume extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiCollector service;

   public AccountServiceResume(MultiCollector service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.service.collect(null, this);
   }
}
