package app.databinding;

import android.view.View;

import b4.q_2;

public abstract class SingleViewBinding extends q_2 {

    public final View contentView;

    /**
     * Unlike the other bindings, _bindingComponent comes last here. _root and contentView are both
     * Views, so swapping them compiles.
     */
    public SingleViewBinding(View _root, View contentView, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.contentView = contentView;
    }
}
