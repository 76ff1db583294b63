package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * component is the last constructor argument here, but it still goes to the base after rootView.
 */
public abstract class InfoItemBindingBase extends b4.q_2 {

    public InfoItemBindingBase(View rootView,
                               ImageView iconView,
                               TextView titleView,
                               TextView subtitleView,
                               TextView detailView,
                               Object component) {
        super(0, rootView, component);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;


}
