/*
 * Abstract base for search states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class SearchState implements ContactProvider {
}
