package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;

import b4.DataBindingBase;

/**
 * Abstract holder for a single calendar date view. It has no bound variables.
 */
public abstract class CalendarDateBinding extends DataBindingBase {
    public final CalenderDateView calendarDateView;

    public CalendarDateBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , CalenderDateView calendarDateView
              ) {
        // Reserves no observed local-field slots.
        super(0, root, _bindingComponent);
        this.calendarDateView = calendarDateView;
    }
}
