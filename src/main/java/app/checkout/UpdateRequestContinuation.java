/*
 * Carries the suspended state of TicketSummaryPresenter.updateOrderItems, with a
 * PromotionAppliedAction request and repositoryRef as public slots; invokeSuspend records the
 * result, sets the sign bit of label and re-enters updateOrderItems with null as the first
 * argument and this as continuation.
 */
package app.checkout;

import app.order.PromotionAppliedAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRequestContinuation extends ContinuationImpl {
    public TicketSummaryPresenter repositoryRef;
    public PromotionAppliedAction request;
    public Object result;
    public int label;
    public final TicketSummaryPresenter owner;

    public UpdateRequestContinuation(TicketSummaryPresenter this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.updateOrderItems(null, this);
    }
  }
