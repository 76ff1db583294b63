package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.Pair;

/**
 * Base for one text view bound to a Pair2 viewModel.
 */
public abstract class ViewModelTextBinding extends ViewDataBinding {
    public Pair viewModel;
    public final TextView textView;

    public ViewModelTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
