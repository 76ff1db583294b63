/*
 * Abstract base for detail states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class DetailState implements ContactProvider {
}
