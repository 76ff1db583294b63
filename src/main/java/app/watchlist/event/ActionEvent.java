/*
 * Abstract root of the action events, adding nothing beyond ContactProvider.
 */
package app.watchlist.event;

import app.base.fragment.ContactProvider;

public abstract class ActionEvent implements ContactProvider {
}
