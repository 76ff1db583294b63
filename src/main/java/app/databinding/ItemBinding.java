package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.FaqModel;

public abstract class ItemBinding extends b4.q_2 {
    public final ImageView iconImage;
    public final TextView nameText;

    public FaqModel mItem;
    public final TextView detailText;

    /**
     * view comes first and component last, unlike the sibling bindings. The two TextViews are
     * passed name first, then detail.
     */
    public ItemBinding(View view, ImageView iconImage, TextView nameText, TextView detailText, Object component) {
        super(0, view, component);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
