/*
 * Ticket state that holds the given address result and returns it unchanged as its contact scope.
 */
package app.model.state;

import result.AddressResult;

public final class TicketIssued extends TicketState {
   public final AddressResult flow;

   public TicketIssued(AddressResult flow) {
      this.flow = flow;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
