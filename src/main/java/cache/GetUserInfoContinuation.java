/*
 * Saves the value AppDataRepository.getUserInfo resumes with, then calls that method again,
 * passing this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getUserInfo.
public final class GetUserInfoContinuation extends ContinuationImpl {
   public AppDataRepository currentRepository;
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetUserInfoContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getUserInfo(this);
   }
}
