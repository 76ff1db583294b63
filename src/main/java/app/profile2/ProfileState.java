/*
 * Abstract base for profile states, which leaves getContactScope to subclasses.
 */
package app.profile2;

import app.base.fragment.ContactProvider;

public abstract class ProfileState implements ContactProvider {
}
