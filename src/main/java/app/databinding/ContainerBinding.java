package app.databinding;

import android.view.View;

import app.model.CinemaSearchResultHeader;

public abstract class ContainerBinding extends b4.q_2 {
    public final static int NO_FLAGS = 0;
    public CinemaSearchResultHeader mViewModel;


    /**
     * Unlike the sibling bindings, this one takes the local field count from its subclass.
     */
    public ContainerBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
