/*
 * Abstract binding for a dialog with two buttons, an icon, a title and a description, plus a
 * dialog model field. The model is set only through the abstract typed setter, which a concrete
 * binding implements, since setVariable accepts no variable by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;
    public TwoButtonDialog.Model dialogModel;

    public TwoButtonDialogBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , MaterialButton primaryButton
              , MaterialButton secondaryButton
              , ImageView iconImage
              , TextView descriptionText
              , TextView titleText
              ) {
        // No observable field slots are reserved for this layout.
        super(_bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * The only typed setter declared here; the concrete binding stores the model and decides which
     * views it updates.
     */
    public abstract void setDialogModel(TwoButtonDialog.Model dialogModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
