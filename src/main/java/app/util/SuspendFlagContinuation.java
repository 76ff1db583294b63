/*
 * Holds the state of a suspended fetchUserInfo call on UserInfoRepository. On resumption it
 * records the result, sets the top bit of resultState without touching its lower bits, and calls
 * fetchUserInfo again with itself as the continuation.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlagContinuation extends ContinuationImpl {
   public UserInfoRepository savedRepository;
   public boolean savedFlag;
   public Object result;
   public int resultState;
   public final UserInfoRepository repository;

   public SuspendFlagContinuation(UserInfoRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.fetchUserInfo(false, false, this);
   }
}
