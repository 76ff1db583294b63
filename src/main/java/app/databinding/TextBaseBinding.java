/*
 * Abstract data-binding base holding a container layout, an icon, and title, detail and action
 * texts, plus two public subtitle String fields; no observable field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public String mSubtitle;

    public final ConstraintLayout containerLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView actionView;

    public String subtitle;

    /**
     * The binding component comes last in the parameter list yet is passed first to
     * ViewDataBinding, and the image view precedes the title text, so callers must follow this
     * order.
     */
    public TextBaseBinding(View view, ImageView imageView, TextView textView, TextView detailView, TextView actionView, ConstraintLayout constraintLayout, Object component) {
        super(component, view, 0);
        this.containerLayout = constraintLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
