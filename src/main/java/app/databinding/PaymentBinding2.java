package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for a payment option row. label and isSelected can be null.
 */
public abstract class PaymentBinding2 extends ViewDataBinding {
    public Boolean mIsSelected;
    public String mLabel;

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
        super(bindingComponent, root, 0);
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

    /** The maintenance state of the banner; it is kept as the checked state. */
    public void setMaintenance(final boolean maintenance) {
        setChecked(maintenance);
    }

    /** The web address the banner's button opens; it is kept as the label. */
    public void setWebsiteUrl(final String websiteUrl) {
        setLabel(websiteUrl);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
