/*
 * Holds the views of a header row inside a ConstraintLayout: a divider, three icons and two text
 * views. It also carries a CinemaBrandListModel variable for a subclass to bind. No observable
 * fields are tracked, and setVariable() accepts no ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.list.model.CinemaBrandListModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so the divider can be any view type in the layout.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Plain public field with no setter here; writing it marks nothing dirty and requests no
     * rebind.
     */
    @Nullable
    public CinemaBrandListModel viewModel;

    public ItemHeaderBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull View dividerView, @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull ImageView actionIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
