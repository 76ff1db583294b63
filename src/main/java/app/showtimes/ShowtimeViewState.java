/*
 * Common abstract base of the showtime view states, each a ContactProvider.
 */
package app.showtimes;

import app.base.fragment.ContactProvider;

public abstract class ShowtimeViewState implements ContactProvider {
}
