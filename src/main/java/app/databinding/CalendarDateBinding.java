/*
 * Abstract binding that only holds the calendar date view of its layout, with no data variables
 * and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;

public abstract class CalendarDateBinding extends ViewDataBinding {
    public final CalenderDateView calendarDateView;

    public CalendarDateBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , CalenderDateView calendarDateView
              ) {
        // No observable field slots are reserved for this layout.
        super(_bindingComponent, root, 0);
        this.calendarDateView = calendarDateView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
