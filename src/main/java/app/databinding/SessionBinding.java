package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cinema.list.ShowTimeListModel;
import b4.q_2;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

/**
 * Abstract holder for a session row with a show time widget.
 */
public abstract class SessionBinding extends q_2 {

    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;
    public final ShowTimeWidget showTimeWidget;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final View dividerView;
    public ShowTimeListModel mViewModel;
    /**
     * Arguments follow this order: root, divider, poster, widget, then the title, subtitle and
     * price texts. The three TextView arguments are easy to swap unnoticed.
     */
    public SessionBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout,
             final View dividerView,
             final ImageView posterImage,
             final ShowTimeWidget showTimeWidget, final TextView titleText,
             final TextView subtitleText, final TextView priceText) {
        // 0 because there is no included binding.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.posterImage = posterImage;
        this.showTimeWidget = showTimeWidget;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
