/*
 * Abstract binding base for a message dialog layout. It holds the dialog's root layout, logo and
 * close images, title and subtitle text views and two action buttons as final fields, plus a
 * mutable displayModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;

public abstract class MessageDialogBinding extends ViewDataBinding {

    /**
     * Unlike the view fields it is not final and can be replaced after construction; nothing in
     * this class copies it into the views.
     */
    public MessageDialog.DisplayModel displayModel;
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final TextView tvErrorSubtitle;
    public final TextView titleText;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public MessageDialogBinding(Object bindingComponent, View view, ConstraintLayout root, ImageView logoImage, ImageView closeImage, TextView tvErrorSubtitle, TextView titleText, MaterialButton positiveButton, MaterialButton negativeButton) {
        // Zero observed local fields, so this base routes no observable changes to onFieldChange.
        super(bindingComponent, view, 0);
        this.root = root;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.tvErrorSubtitle = tvErrorSubtitle;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
