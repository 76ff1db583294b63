/*
 * Binds one all-cinemas row and wires three click targets to CinemaAllClickListener instances that
 * share this holder, so each tap reads the binding's current item and reports to the stored
 * listener.
 */
package ui.cinemas.holder;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.ImageTextBaseBinding;

import listeners.CinemaListener;
import app.ui.text.ViewExtensionsKt;

public final class CinemaAllViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBaseBinding binding;
    public final CinemaListener listener;

    public CinemaAllViewHolder(ImageTextBaseBinding imageTextBaseBinding, CinemaListener cinemaListener) {
        super(imageTextBaseBinding.getRoot());
        ViewExtensionsKt.requireNotNullParameter(cinemaListener, "listener");
        this.binding = imageTextBaseBinding;
        this.listener = cinemaListener;
        // The indices select the action: the whole row opens the cinema, the left image toggles
        // the favourite and the right image shows the location.
        imageTextBaseBinding.getRoot().setOnClickListener(new CinemaAllClickListener(this, 0));
        imageTextBaseBinding.leftImage.setOnClickListener(new CinemaAllClickListener(this, 1));
        imageTextBaseBinding.rightImage.setOnClickListener(new CinemaAllClickListener(this, 2));
    }
}
