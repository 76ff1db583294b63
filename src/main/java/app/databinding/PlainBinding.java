package app.databinding;

import android.view.View;

import b4.q_2;

public abstract class PlainBinding extends q_2 {

    /**
     * Passes the subclass's field count through unchanged.
     */
    public PlainBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
