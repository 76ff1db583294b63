/*
 * Abstract binding for a session row: a root ConstraintLayout with a poster, title, subtitle and
 * price texts, a ShowTimeWidget and a divider, plus a ShowTimeListModel field. It reserves no
 * observed fields and setVariable returns false for every id, so the model is set on the public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.cinema.list.ShowTimeListModel;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

public abstract class SessionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;
    public final ShowTimeWidget showTimeWidget;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final View dividerView;
    public ShowTimeListModel viewModel;
    /**
     * The three TextView arguments come last, in title, subtitle, price order; they share one
     * type, so a swap compiles but binds the wrong texts.
     */
    public SessionBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout,
             final View dividerView,
             final ImageView posterImage,
             final ShowTimeWidget showTimeWidget, final TextView titleText,
             final TextView subtitleText, final TextView priceText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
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
