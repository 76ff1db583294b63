/*
 * Abstract binding for a header with a title, a subtitle, a divider, four image views and an
 * included PaymentBinding2 in layoutRoot6. mHeaderViewModel has no setter here, so assigning it
 * triggers no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.cinema.list.CinemaListModel;

public abstract class SalesClosedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final ImageView backImage;
    public final ImageView menuImage;
    public final ImageView shareImage;
    public final ImageView closeImage;
    public final TextView subTitle;

    public CinemaListModel mHeaderViewModel;
    /**
     * The included layout's binding, passed in through the constructor.
     */
    public final PaymentBinding2 layoutRoot6;

    public SalesClosedBinding(Object component, View view, PaymentBinding2 layoutRoot6, ConstraintLayout rootLayout, TextView titleText, View divider, ImageView backImage, ImageView menuImage, ImageView shareImage, ImageView closeImage, TextView subTitle) {
        // The 1 is the single local field slot used for change observation.
        super(component, view, 1);
        this.layoutRoot6 = layoutRoot6;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.subTitle = subTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
