/*
 * Holds the views of a card row (a card, an image and three text views) in public final fields set
 * once by the constructor, plus a TransactionModel field. The class is abstract, so a subclass
 * does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.model.TransactionModel;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView card;
    public final android.widget.ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public CardItemBinding(
            Object component,
            View root,
            CardView cardView,
            android.widget.ImageView imageViewItem,
            TextView title,
            TextView subtitle,
            TextView price) {
        // Zero observable local fields, so nothing is registered for change tracking.
        super(component, root, 0);
        this.card = cardView;
        this.imageView = imageViewItem;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceText = price;
    }

    /**
     * A plain field with no setter here, so assigning it marks nothing dirty and requests no
     * rebind.
     */
    public TransactionModel itemModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
