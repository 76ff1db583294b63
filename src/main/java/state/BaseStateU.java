/*
 * Memberless abstract ContactProvider type; StateT extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateU implements ContactProvider {
}
