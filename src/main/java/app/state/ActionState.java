/*
 * Abstract base for action states, which leaves getContactScope to subclasses.
 */
package app.state;

import app.base.fragment.ContactProvider;

public abstract class ActionState implements ContactProvider {
}
