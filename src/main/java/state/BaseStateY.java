/*
 * Memberless abstract ContactProvider type; StateX extends it and supplies getContactScope.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateY implements ContactProvider {
}
