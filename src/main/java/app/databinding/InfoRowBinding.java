/*
 * Holds an icon and three text views of a row as public final fields set by the constructor, plus
 * a SeatInfo field. The class is abstract, so a subclass does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model3.SeatInfo;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * A plain field with no setter here, so assigning it triggers no rebind.
     */
    public SeatInfo footerModel;
    public InfoRowBinding(
            Object component,
            View root,
            ImageView icon,
            TextView title,
            TextView subtitle,
            TextView value) {
        // Zero observable local fields are reserved.
        super(component, root, 0);
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
