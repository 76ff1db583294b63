package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View contentView;

    /**
     * Unlike the other bindings, _bindingComponent comes last here. _root and contentView are both
     * Views, so swapping them compiles.
     */
    public SingleViewBinding(View _root, View contentView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
