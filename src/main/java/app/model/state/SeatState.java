/*
 * Abstract base of the seat states; each is a ContactProvider.
 */
package app.model.state;

import app.base.fragment.ContactProvider;

public abstract class SeatState implements ContactProvider {
}
