/*
 * Abstract base of the ticket states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class TicketState implements ContactProvider {
}
