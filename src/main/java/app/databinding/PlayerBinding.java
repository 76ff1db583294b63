/*
 * Abstract binding for a player layout. It holds the controls container, two image views and the
 * player view, plus a loading flag that subclasses set through setIsLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding
extends ViewDataBinding {
    public Boolean mIsLoading;
    public final ConstraintLayout controlsContainer;
    public final ImageView thumbnailView;
    public final ImageView logoView;
    public final PlayerView playerView;

    public PlayerBinding(Object bindingComponent, View root, ConstraintLayout controlsContainer, ImageView thumbnailView, ImageView logoView, PlayerView playerView) {
        // Passes zero observable fields to the base class, so this base uses no registration slot.
        super(bindingComponent, root, 0);
        this.controlsContainer = controlsContainer;
        this.thumbnailView = thumbnailView;
        this.logoView = logoView;
        this.playerView = playerView;
    }

    public abstract void setIsLoading(Boolean isLoading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
