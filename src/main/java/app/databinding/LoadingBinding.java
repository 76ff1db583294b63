/*
 * Declares typed view fields for a layout with a progress bar, message and retry texts and an
 * included error layout, and leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final SingleLabelBinding errorView;
    public final TextView tvMessage;
    public final TextView tvRetry;

    public LoadingBinding(Object obj, View view, ConstraintLayout root, ProgressBar progressBar, SingleLabelBinding errorView, TextView tvMessage, TextView tvRetry) {
        // The third argument reserves one observable local field slot for subclasses.
        super(obj, view, 1);
        this.root = root;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.tvMessage = tvMessage;
        this.tvRetry = tvRetry;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
