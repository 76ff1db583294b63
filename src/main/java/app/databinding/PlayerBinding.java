package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the player screen views. Subclasses implement setIsLoading, and mIsLoading holds the value
 * they bind.
 */
public abstract class PlayerBinding
extends b4.q_2 {
    public Boolean mIsLoading;
    public final ConstraintLayout controlsContainer;
    public final ImageView thumbnailView;
    public final ImageView logoView;
    public final PlayerView playerView;

    public PlayerBinding(Object bindingComponent, View root, ConstraintLayout controlsContainer, ImageView thumbnailView, ImageView logoView, PlayerView playerView) {
        super(0, root, bindingComponent);
        this.controlsContainer = controlsContainer;
        this.thumbnailView = thumbnailView;
        this.logoView = logoView;
        this.playerView = playerView;
    }

    public abstract void setIsLoading(Boolean isLoading);
}
