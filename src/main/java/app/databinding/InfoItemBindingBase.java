/*
 * Abstract base for an info item layout that keeps an icon and three text views as final fields
 * set once in the constructor; it holds no model of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBindingBase extends ViewDataBinding {

    public InfoItemBindingBase(View rootView,
                               ImageView iconView,
                               TextView titleView,
                               TextView subtitleView,
                               TextView detailView,
                               Object component) {
        // The component comes last in this constructor's parameters but first to ViewDataBinding;
        // 0 declares no observable fields to watch.
        super(component, rootView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
