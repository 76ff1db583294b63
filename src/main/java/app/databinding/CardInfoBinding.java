/*
 * Holds the views of an info card (an icon plus title, subtitle and value texts under a constraint
 * root) and a SeatInfo slot for the item it shows, leaving the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model3.SeatInfo;

public abstract class CardInfoBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ConstraintLayout root;

    public SeatInfo itemState;

    public CardInfoBinding(
            View view, ImageView imageView,
            TextView textView, TextView textView2, TextView textView3,
            ConstraintLayout constraintLayout, Object obj
    ) {
        // The zero is the count of local fields the data binding runtime observes, so nothing is
        // watched for this layout and no field change marks it dirty.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
