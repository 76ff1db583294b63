/*
 * Stores the value AppDataRepository.getMovieList resumes with, then calls it again with null for
 * all four leading arguments and itself as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getMovieList.
public final class GetMovieListContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetMovieListContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getMovieList(null, null, null, null, this);
   }
}
