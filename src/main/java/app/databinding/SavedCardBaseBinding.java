/*
 * Abstract binding base for a saved payment card row. It holds the root layout, logo and brand
 * images, and number and expiry text views, plus a savedCard field whose setter, setSavedCard, is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

public abstract class SavedCardBaseBinding extends ViewDataBinding {

    public SavedCardListModel savedCard;
    public final ConstraintLayout root;
    public final ImageView cardLogo;
    public final ImageView cardBrand;
    public final TextView cardNumber;
    public final TextView cardExpiry;

    public SavedCardBaseBinding(Object bindingComponent, View view, ConstraintLayout root, ImageView cardLogo, ImageView cardBrand, TextView cardNumber, TextView cardExpiry) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.cardLogo = cardLogo;
        this.cardBrand = cardBrand;
        this.cardNumber = cardNumber;
        this.cardExpiry = cardExpiry;
    }

    /**
     * This is the only typed setter here. Since setVariable returns false for every id, the model
     * has to come in through this method.
     */
    public abstract void setSavedCard(SavedCardListModel savedCard);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
