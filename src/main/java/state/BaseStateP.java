/*
 * Memberless abstract ContactProvider type; StateO extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateP implements ContactProvider {
}
