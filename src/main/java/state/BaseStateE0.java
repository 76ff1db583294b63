/*
 * Memberless abstract ContactProvider type that StateC0 and StateD0 both extend.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateE0 implements ContactProvider {
}
