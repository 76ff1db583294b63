package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;


    static {
        // Set once to 0 here; being final, it never changes.
        LAYOUT_ID = 0;
    }

    public IncludeBaseBinding(int i, View view, Object component) {
        super(component, view, i);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
