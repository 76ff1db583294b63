/*
 * Abstract base of the content view states, each a ContactProvider.
 */
package app.viewstate;

import app.base.fragment.ContactProvider;

public abstract class ContentViewState implements ContactProvider {
}
