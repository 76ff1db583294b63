/*
 * Abstract root that ties its subclasses to ContactProvider without implementing any of its
 * methods itself.
 */
package app.binding2;

import app.base.fragment.ContactProvider;

public abstract class BindingHolderBase2 implements ContactProvider {
    /**
     * Default public constructor
     */
    public BindingHolderBase2() {
    }
}
