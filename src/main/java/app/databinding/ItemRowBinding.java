/*
 * Abstract binding for a list row with an icon, title and subtitle under a constraint root. It
 * carries a PeopleModel item and an ActionHandler as plain public fields, and the base is told of
 * no observed local fields, so subclasses or callers must push any change to the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model.PeopleModel;
import app.model.role.ActionHandler;

public abstract class ItemRowBinding extends ViewDataBinding
{

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout root;


    public PeopleModel detailItem;

    public ActionHandler actionHandler;

    public ItemRowBinding(
            Object obj, View view,
            ConstraintLayout constraintLayout, ImageView imageView,
            TextView textView,
            TextView textView2
    ) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
