/*
 * Memberless abstract ContactProvider type that StateG and StateH both extend.
 */
package state;

import app.base.fragment.ContactProvider;

public abstract class BaseStateI implements ContactProvider {
}
