/*
 * Base binding with a nullable CinemaRecentSearch variable and a caller-chosen count of observable
 * slots; it accepts no variables by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import app.model.CinemaRecentSearch;

public abstract class SharedStateBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    @Nullable
    public CinemaRecentSearch viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Takes the slot count first, then reorders the arguments for ViewDataBinding's constructor.
     */
    public SharedStateBinding(int localFieldCount, @NonNull View root, @Nullable Object dataBindingComponent) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
