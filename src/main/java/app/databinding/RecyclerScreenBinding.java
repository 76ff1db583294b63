/*
 * Abstract base for a screen built from a root layout, an included loading overlay, a RecyclerView
 * and a message text view, with nullable Boolean loading and enabled flags. It declares no binding
 * pass of its own, so a subclass must supply executeBindings() and the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public Boolean mIsEnabled;
    public Boolean mIsLoading;

    @Nullable
    public Boolean isLoading;
    @Nullable
    public Boolean isEnabled;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingOverlayBinding loadingOverlay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageView;

    public RecyclerScreenBinding(Object obj, View view, ConstraintLayout constraintLayout,
            LoadingOverlayBinding loadingOverlayBinding, RecyclerView recyclerView, TextView textView) {
        // The 1 is the number of observable slots ViewDataBinding reserves for this binding.
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.loadingOverlay = loadingOverlayBinding;
        this.recyclerView = recyclerView;
        this.messageView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
