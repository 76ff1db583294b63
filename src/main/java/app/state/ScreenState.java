/*
 * Abstract base for screen states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class ScreenState implements ContactProvider {
}
