/*
 * Abstract binding that holds a settings screen's container, toggle switch and toolbar; it binds
 * no variables and registers no observable fields, so the caller drives the switch directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout toggleContainer;
    public final SwitchCompat toggleSwitch;
    public final Toolbar toggleToolbar;

    public ToggleSettingsBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , ConstraintLayout toggleContainer
              , SwitchCompat toggleSwitch
              , Toolbar toggleToolbar
              ) {
        // The 0 reserves no observable field slots.
        super(_bindingComponent, root, 0);
        this.toggleContainer = toggleContainer;
        this.toggleSwitch = toggleSwitch;
        this.toggleToolbar = toggleToolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
