/*
 * Memberless abstract ContactProvider type; StateC extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateD implements ContactProvider {
}
