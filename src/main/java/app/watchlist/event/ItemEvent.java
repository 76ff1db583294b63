/*
 * Abstract root of the item events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class ItemEvent implements ContactProvider {
}
