/*
 * Common abstract base for the event wrappers, adding nothing to ContactProvider itself.
 */
package app.wrap;

import app.base.fragment.ContactProvider;

public abstract class UiEvent implements ContactProvider {
}
