/*
 * Abstract layer that adds no members of its own; subclasses inherit the ContactProvider contract
 * from BindingHolderBase2.
 */
package app.binding2;

public abstract class BindingHolderBase extends BindingHolderBase2 {
    /**
     * Default public constructor
     */
    public BindingHolderBase() {
    }
}
