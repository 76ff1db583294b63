/*
 * Base for user-side states implementing ContactProvider, without BaseScreenState's getA or
 * getMode.
 */
package app.model.state2;

import app.base.fragment.ContactProvider;

public abstract class BaseUserState implements ContactProvider {
}
