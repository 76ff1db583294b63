/*
 * Abstract root of the trailer events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class TrailerEvent implements ContactProvider {
}
