package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.model.DiscountQuota;
import b4.q_2;

public abstract class TextStateBinding extends q_2 {

    /**
     * Both state fields start as null. isChecked is boxed, so unboxing it before it is set throws
     * NullPointerException.
     */
    public Boolean isChecked;

    public DiscountQuota textState;

    public final TextView textView;

    public TextStateBinding(Object _bindingComponent, View _root, TextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }

    public abstract void setTextState(DiscountQuota textState);

    public abstract void setChecked(Boolean isChecked);
}
