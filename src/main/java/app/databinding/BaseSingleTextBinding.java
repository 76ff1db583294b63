package app.databinding;

import android.view.View;
import android.widget.TextView;

import bindingcore.BindingBase;

/**
 * Holds one TextView and declares no variables or binding logic.
 */
public abstract class BaseSingleTextBinding extends BindingBase {
    public final TextView textView;

    public BaseSingleTextBinding(Object bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
