/*
 * Abstract base binding with a CinemaSearchResultHeader view-model field and no views of its own.
 * Its constructor takes the local field count first and passes it last to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.model.CinemaSearchResultHeader;

public abstract class ContainerBinding extends ViewDataBinding {
    public final static int NO_FLAGS = 0;
    public CinemaSearchResultHeader mViewModel;


    public ContainerBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
