/*
 * Memberless abstract ContactProvider type extended by StateJ, StateK, StateL and StateM.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateN implements ContactProvider {
}
