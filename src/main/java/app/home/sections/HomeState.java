/*
 * Common base of home states. Each subclass supplies getContactScope from ContactProvider.
 */
package app.home.sections;

import app.base.fragment.ContactProvider;

public abstract class HomeState implements ContactProvider {
}
