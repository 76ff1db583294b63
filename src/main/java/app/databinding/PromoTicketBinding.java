/*
 * Abstract binding for a ticket-type label: one text view, plus a PromoTicketTypeModel and a
 * selected flag for subclasses. Subclasses must implement setIsSelected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;

public abstract class PromoTicketBinding extends ViewDataBinding {

    public Boolean selectedFlag;
    public PromoTicketTypeModel promoTicket;
    public final AppCompatTextView textView;

    public PromoTicketBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        // Zero local field slots, so this base observes nothing.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setIsSelected(Boolean isSelected);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
