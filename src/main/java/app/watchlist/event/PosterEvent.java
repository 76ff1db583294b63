/*
 * Abstract root of the poster events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class PosterEvent implements ContactProvider {
}
