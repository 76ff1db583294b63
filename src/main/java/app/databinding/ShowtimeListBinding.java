/*
 * Abstract data-binding base for a showtime list layout, holding an action button, root, poster,
 * label, list and an included LoadingOverlayBinding. A concrete subclass supplies the views and
 * implements the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the showtime list; showDetails and loading are bound variables set through
 * the setters below.
 */
public abstract class ShowtimeListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout root;
    public final LoadingOverlayBinding header;
    public final TextView label;
    public final ImageView poster;
    public final RecyclerView showtimeList;
    public Boolean showDetails;
    public Boolean loading;

    /**
     * Arguments are mostly grouped by type: the ImageView becomes poster and the lone TextView
     * becomes label, so keep this mapping in step when adding views.
     */
    public ShowtimeListBinding(Object obj, View view, Button button, ConstraintLayout constraintLayout, ImageView imageView, LoadingOverlayBinding loadingOverlayBinding, RecyclerView recyclerView, TextView textView) {
        // The 1 is the count of local observable fields passed to ViewDataBinding.
        super(obj, view, 1);
        this.actionButton = button;
        this.root = constraintLayout;
        this.poster = imageView;
        this.header = loadingOverlayBinding;
        this.showtimeList = recyclerView;
        this.label = textView;
    }

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setLoading(Boolean loading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
