/*
 * Abstract base of the list view states, each a ContactProvider.
 */
package app.viewstate;

import app.base.fragment.ContactProvider;

public abstract class ListViewState implements ContactProvider {
}
