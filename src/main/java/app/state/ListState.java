/*
 * Abstract base for list states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class ListState implements ContactProvider {
}
