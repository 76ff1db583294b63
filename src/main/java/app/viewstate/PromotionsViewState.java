/*
 * Abstract base of the promotions view states, each a ContactProvider.
 */
package app.viewstate;

import app.base.fragment.ContactProvider;

public abstract class PromotionsViewState implements ContactProvider {
}
