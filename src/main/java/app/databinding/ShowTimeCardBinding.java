/*
 * Abstract binding for a showtime card with poster and logo images, a ShowTimeWidget holding the
 * times, title, date, venue and format texts, and a divider, plus a ShowTimeListModel slot. No
 * local fields are observed, so the model field takes effect only when a subclass or caller reads
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;
import app.listing.ShowTimeListModel;

public abstract class ShowTimeCardBinding extends ViewDataBinding
{
    public final View divider;
    public final ImageView posterImage;
    public final ImageView logoImage;
    public final ShowTimeWidget showTimes;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView venueText;
    public final TextView formatText;

    public ShowTimeListModel showTimeItem;

    /** The root view, as the row's holder reads it. */
    public final View root;

    public ShowTimeCardBinding(
            Object obj, View view,
            View view2, ImageView imageView, ImageView imageView2,
            ShowTimeWidget showTimeWidget,
            TextView textView, TextView textView2, TextView textView3,
            TextView textView4
    ) {
        super(obj, view, 0);
        // root is the same view passed to the base class as its root, kept here as a typed field.
        this.root = view;
        this.divider    = view2;
        this.posterImage = imageView;
        this.logoImage   = imageView2;
        this.showTimes = showTimeWidget;
        this.titleText   = textView;
        this.dateText   = textView2;
        this.venueText = textView3;
        this.formatText = textView4;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
