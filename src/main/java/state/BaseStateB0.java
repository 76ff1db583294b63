/*
 * Memberless abstract ContactProvider type that StateA0 and StateZ both extend.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateB0 implements ContactProvider {
}
