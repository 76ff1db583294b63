/*
 * Holds a headline view and four text views of a row as public final fields, plus a MovieModel
 * field and its own reference to the root view. The class is abstract, so a subclass does the
 * binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import app.listing.MovieModel;

public abstract class LabelTextBinding extends ViewDataBinding {
    public final MaterialTextView headlineView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView badgeText;

    /**
     * A plain field; assigning it marks nothing dirty and requests no rebind.
     */
    public MovieModel labelModel;

    /** The root view, as the row's holder reads it. */
    public final View root;

    public LabelTextBinding(Object component,
                               View root,
                               MaterialTextView headlineText,
                               TextView primaryLabel,
                               TextView secondaryLabel,
                               TextView tertiaryLabel,
                               TextView badgeLabel) {
        // Zero observable local fields are reserved.
        super(component, root, 0);
        // Keeps the same view that was passed to super() in a public field, so callers can reach
        // it without getRoot().
        this.root = root;
        this.headlineView = headlineText;
        this.primaryText = primaryLabel;
        this.secondaryText = secondaryLabel;
        this.tertiaryText = tertiaryLabel;
        this.badgeText = badgeLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
