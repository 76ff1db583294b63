/*
 * Typed view holder for a home screen layout: it keeps final references to a container, a floating
 * action button, two icons, an action button, a recycler view and an included loading overlay
 * binding, plus one nullable enabled value. Subclasses supply setEnabled and all binding work, and
 * setVariable refuses every id, so values only arrive through typed setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    /**
     * Unlike the view fields this is not final and starts null; setEnabled is the declared way to
     * change it.
     */
    public Boolean enabled;
    public final FloatingActionButton fab;
    public final LoadingOverlayBinding loadingOverlay;
    public final RecyclerView recyclerView;
    public final ImageView bottomIcon;
    public final ImageView topIcon;

    public HomeBinding(Object bindingComponent, View root, ConstraintLayout container, FloatingActionButton fab, ImageView topIcon, ImageView bottomIcon, MaterialButton actionButton, LoadingOverlayBinding loadingOverlay, RecyclerView recyclerView) {
        // 1 is the number of observable local fields ViewDataBinding is told to track.
        super(bindingComponent, root, 1);
        this.container = container;
        this.fab = fab;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.actionButton = actionButton;
        this.loadingOverlay = loadingOverlay;
        this.recyclerView = recyclerView;
    }

    public abstract void setEnabled(Boolean value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
