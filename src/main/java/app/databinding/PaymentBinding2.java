package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import b4.q_2;

/**
 * Abstract holder for a payment option row. label and isSelected can be null.
 */
public abstract class PaymentBinding2 extends q_2 {

    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView valueText;
    public String label;
    public Boolean isSelected;
    /**
     * leftContainer and rightContainer share a type, so swapping them compiles silently.
     */
    public PaymentBinding2(final Object bindingComponent, final View root, final MaterialButton actionButton,
             final ImageView iconImage,
             final LinearLayout leftContainer,
             final LinearLayout rightContainer, final TextView valueText) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.valueText = valueText;
    }
    public abstract void setLabel(final String label);

    /**
     * Takes a Boolean, so null is allowed.
     */
    public abstract void setChecked(final Boolean checked);
}
