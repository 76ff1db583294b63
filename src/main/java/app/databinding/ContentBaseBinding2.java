/*
 * Abstract data-binding base that holds a constraint layout, a frame and three text views handed
 * in by a subclass constructor, which must have found them in the inflated layout first. It
 * declares no observed fields and leaves executing bindings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding2 extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final FrameLayout contentFrame;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public ContentBaseBinding2(Object component, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        // The 0 tells ViewDataBinding to reserve no local field observers, so subclasses cannot
        // register observable fields through this base.
        super(component, view, 0);
        this.contentLayout = constraintLayout;
        this.contentFrame = frameLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
