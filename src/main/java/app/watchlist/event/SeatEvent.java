/*
 * Abstract root of the seat events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class SeatEvent implements ContactProvider {
}
