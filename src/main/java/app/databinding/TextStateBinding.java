package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.DiscountQuota;

public abstract class TextStateBinding extends ViewDataBinding {

    /**
     * Both state fields start as null. isChecked is boxed, so unboxing it before it is set throws
     * NullPointerException.
     */
    public Boolean isChecked;

    public DiscountQuota textState;

    public final TextView textView;

    public TextStateBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setTextState(DiscountQuota textState);

    public abstract void setChecked(Boolean isChecked);

    /** Sets the quota shown, as setTextState does. */
    public final void setDiscountQuota(DiscountQuota discountQuota) {
        setTextState(discountQuota);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
