/*
 * Keeps the value a suspended AppDataRepository.getUserContact resumes with, then re-enters that
 * method, passing this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getUserContact.
public final class GetUserContactContinuation extends ContinuationImpl {
   public AppDataRepository currentRepository;
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetUserContactContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getUserContact(this);
   }
}
