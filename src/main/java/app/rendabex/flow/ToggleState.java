/*
 * Holds two mutable flags, enabled and visible, both false until set.
 */
package app.rendabex.flow;

public final class ToggleState {
    public boolean enabled;
    public boolean visible;
}
