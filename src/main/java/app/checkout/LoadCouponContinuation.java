/*
 * Carries the suspended state of TicketSummaryPresenter.applyPromoCode, with key and repositoryRef
 * as public slots; invokeSuspend saves the result, sets the sign bit of label and re-enters
 * applyPromoCode with null as the first argument.
 */
package app.checkout;

import fu.Continuation;
import hu.ContinuationImpl;

public final class LoadCouponContinuation extends ContinuationImpl {
    public TicketSummaryPresenter repositoryRef;
    public String key;
    public Object result;
    public int label;
    public final TicketSummaryPresenter owner;

    public LoadCouponContinuation(TicketSummaryPresenter this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.applyPromoCode(null, this);
    }
  }
