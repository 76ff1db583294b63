/*
 * Memberless abstract ContactProvider type; StateV extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateW implements ContactProvider {
}
