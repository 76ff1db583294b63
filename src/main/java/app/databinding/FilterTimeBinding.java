package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

import b4.q_2;

public abstract class FilterTimeBinding extends q_2 {

    /**
     * This is a compile-time constant, so Java copies 0 into every class that reads it. Changing
     * it needs those callers recompiled too.
     */
    public static final int DEFAULT_INDEX = 0;

    public RendaBexFilterTimeModel filterTime;

    public final TextView timeText;

    public FilterTimeBinding(Object _bindingComponent, View _root, TextView timeText) {
        super(0, _root, _bindingComponent);
        this.timeText = timeText;
    }
}
