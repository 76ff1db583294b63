/*
 * Binds one time label for a filter entry and keeps the filter time model in a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

public abstract class FilterTimeBinding extends ViewDataBinding {

    /**
     * A constant zero that no code in this class reads.
     */
    public static final int DEFAULT_INDEX = 0;

    public RendaBexFilterTimeModel filterTime;

    public final TextView timeText;

    public FilterTimeBinding(Object _bindingComponent, View _root, TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.timeText = timeText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
