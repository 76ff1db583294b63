package app.databinding;

import android.view.View;
import android.widget.TextView;

import kotlin.Pair;
import b4.q_2;

/**
 * Base for one text view bound to a Pair2 viewModel.
 */
public abstract class ViewModelTextBinding extends q_2 {
    public Pair viewModel;
    public final TextView textView;

    public ViewModelTextBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.textView = textView;
    }
}
