/*
 * Saves the value AppDataRepository.refreshTickets resumes with, then calls that method again,
 * passing this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.refreshTickets.
public final class RefreshTicketsContinuation extends ContinuationImpl {
   public AppDataRepository currentRepository;
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public RefreshTicketsContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshTickets(this);
   }
}
