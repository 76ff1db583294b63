/*
 * Typed holder for a promotion item layout: two image views, three text views and a mutable
 * PromotionModel field, with binding left to subclasses and setVariable refusing every id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

public abstract class PromotionBinding4 extends ViewDataBinding {
    public final ImageView badgeImage;
    public final TextView detailText;
    public final ImageView posterImage;
    /**
     * The only non-final field; starts null.
     */
    public PromotionModel promotion;
    public final TextView subtitleText;
    public final TextView titleText;

    public PromotionBinding4(Object bindingComponent, View root, ImageView posterImage, ImageView badgeImage, TextView titleText, TextView subtitleText, TextView detailText) {
        // 0 observable local fields, so none can be registered for change tracking.
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.badgeImage = badgeImage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
