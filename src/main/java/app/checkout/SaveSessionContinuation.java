/*
 * Carries the suspended state of TicketSummaryPresenter.updateOrderDetails, with firstKey,
 * secondKey and repositoryRef as public slots; invokeSuspend records the result, sets the sign bit
 * of label and re-enters updateOrderDetails with null for both leading arguments.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SaveSessionContinuation extends ContinuationImpl {
    public TicketSummaryPresenter repositoryRef;
    public String firstKey;
    public String secondKey;
    public Object result;
    public int label;
    public final TicketSummaryPresenter owner;

    public SaveSessionContinuation(TicketSummaryPresenter this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.updateOrderDetails(null, null, this);
    }
  }
