/*
 * Memberless abstract ContactProvider type; StateE extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateF implements ContactProvider {
}
