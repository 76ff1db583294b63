/*
 * Holds two text views from a layout with no data variables; the binding stores only the
 * references and takes no variables by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(
            Object _bindingComponent,
            View _root,
            TextView firstText,
            TextView secondText) {
        // A local field count of zero reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
