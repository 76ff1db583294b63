package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog$Model;

/**
 * Abstract holder for a dialog with two buttons, an icon, a title and a message.
 */
public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Bound dialog model. It is a plain field and stays null until assigned.
     */
    public TwoButtonDialog$Model dialogModel;

    public TwoButtonDialogBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , MaterialButton leftButton
              , MaterialButton rightButton
              , ImageView iconImage
              , TextView titleText
              , TextView messageText
              ) {
        // Reserves no observed local-field slots.
        super(_bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
