/*
 * Abstract binding for a show-time item holding a poster, a ShowTimeWidget and title, subtitle and
 * price texts, with a TheatreData itemModel field. No fields are observed and setVariable returns
 * false for every id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.cinema.model.TheatreData;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

public abstract class ShowTimeBinding2 extends ViewDataBinding {

    public final ImageView posterImage;
    public final ShowTimeWidget showTimeWidget;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public TheatreData itemModel;
    /**
     * Unlike SessionBinding, this row takes no root layout or divider argument; the three texts
     * again come last, title then subtitle then price.
     */
    public ShowTimeBinding2(final Object bindingComponent, final View root, final ImageView posterImage,
             final ShowTimeWidget showTimeWidget,
             final TextView titleText,
             final TextView subtitleText, final TextView priceText) {
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.showTimeWidget = showTimeWidget;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
