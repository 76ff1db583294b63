/*
 * Abstract root of the rating events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class RatingEvent implements ContactProvider {
}
