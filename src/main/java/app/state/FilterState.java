/*
 * Abstract base for filter states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class FilterState implements ContactProvider {
}
