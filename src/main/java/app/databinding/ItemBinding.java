/*
 * Abstract binding for a list row with an icon and two texts. It holds a FaqModel in mItem, which
 * has no setter here, so assigning it refreshes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.FaqModel;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView nameText;

    public FaqModel mItem;
    public final TextView detailText;

    public ItemBinding(View view, ImageView iconImage, TextView nameText, TextView detailText, Object component) {
        // 0: this binding observes no local fields.
        super(component, view, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
