/*
 * Abstract root of the dialog events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class DialogEvent implements ContactProvider {
}
