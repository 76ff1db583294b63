/*
 * Memberless abstract ContactProvider type; StateA extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateB implements ContactProvider {
}
