/*
 * Memberless abstract ContactProvider type that StateQ and StateR both extend.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateS implements ContactProvider {
}
