package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;

import bindingruntime.BaseBinding;

/**
 * Base for a promo ticket row. It holds the ticket model and its selection flag for subclasses to
 * bind.
 */
public abstract class PromoTicketBinding extends BaseBinding {

    public Boolean mSelectedFlag;
    public PromoTicketTypeModel mPromoTicket;
    public final AppCompatTextView textView;

    public PromoTicketBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    /**
     * Implementations store the flag and schedule a rebind.
     */
    public abstract void setIsSelected(Boolean isSelected);

}
