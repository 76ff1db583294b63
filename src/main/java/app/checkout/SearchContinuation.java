/*
 * Carries the suspended state of TicketSummaryPresenter.fetchOrder, with query and repositoryRef
 * as public slots; invokeSuspend saves the result, sets the sign bit of label and re-enters
 * fetchOrder with null as the first argument.
 */
package app.checkout;

import fu.Continuation;
import hu.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public TicketSummaryPresenter repositoryRef;
    public String query;
    public Object result;
    public int label;
    public final TicketSummaryPresenter owner;

    public SearchContinuation(TicketSummaryPresenter this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.fetchOrder(null, this);
    }
  }
