/*
 * Base type grouping the seat events under ContactProvider.
 */
package app.seat;

import app.base.fragment.ContactProvider;

public abstract class SeatEvent implements ContactProvider {
}
