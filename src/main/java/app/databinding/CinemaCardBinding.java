/*
 * Holds the views of one cinema card: the action button, the card, the poster and logo images, and
 * the name, address and distance texts. A concrete binding maps these views from the inflated
 * layout and hands them in, and the constructor only stores them. cinemaData is a plain field with
 * no setter here, so assigning it runs no code and refreshes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

/**
 * Binding for cinema card views.
 */
public abstract class CinemaCardBinding extends ViewDataBinding {
    public CinemaMultiType.CinemaData cinemaData;

    public final MaterialButton actionButton;

    public final CardView cardView;

    public final ImageView posterImage;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView distanceText;


    public static final int DEFAULT_VIEW_TYPE = 0;

    public CinemaCardBinding(Object obj, View view, MaterialButton actionButton, CardView cardView, ImageView posterImage, ImageView logoImage, TextView nameText, TextView addressText, TextView distanceText) {
        // 0 is the local observable field count, so this layout watches no observable fields.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.addressText = addressText;
        this.distanceText = distanceText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
