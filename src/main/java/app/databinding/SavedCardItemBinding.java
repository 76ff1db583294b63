/*
 * Concrete binding for a saved payment card row. setSavedCard stores the model, sets bit 0x1,
 * notifies property 114 and requests a rebind. executeBindings() then takes and clears the flags
 * under the lock, shows a brand logo, the masked number and a funding label, and gives every view
 * the card's selected state. Nothing is observed, so updates come only from setSavedCard and
 * invalidateAll().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import app.common.CommonUtilsKt;
import app.ui.text.ViewExtensionsKt;
import app.binding.adapter.TextBindingAdapters;

public final class SavedCardItemBinding extends SavedCardBaseBinding
{
    public long dirtyFlags;


    public SavedCardItemBinding(final Object bindingComponent, final View root,
            final ConstraintLayout root2, final ImageView cardLogo,
            final ImageView cardBrand, final TextView cardNumber,
            final TextView cardExpiry)
    {
        super(bindingComponent, root, root2, cardLogo, cardBrand, cardNumber, cardExpiry);
    }
    public SavedCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped; slot 0 is the root layout, and the other slots are handed
        // to the constructor in the order 4, 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SavedCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        final long l;
        synchronized (this)
        {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bits 0x1 (from setSavedCard) and 0x4 (from invalidateAll()) are read, hence the mask 0x5.
        final SavedCardListModel localSavedCardListModel = this.savedCard;
        String str1 = null;
        final long l2 = l & 0x5;
        boolean bool1 = false;
        String str3 = null;
        String str4 = null;
        if (l2 != 0L) {
            String str2 = null;
            // With a null card the number and brand stay null and the card is unselected; the
            // masked text is then whatever maskCardNumber returns for null.
            if (localSavedCardListModel != null)
            {
                str3 = localSavedCardListModel.getFunding();
                str1 = localSavedCardListModel.getNumber();
                str2 = localSavedCardListModel.getBrand();
                bool1 = localSavedCardListModel.isSelected();
            }
            str4 = ViewExtensionsKt.maskCardNumber(str1);
            // str1 is reused: from here on it holds the brand, not the number.
            str1 = str2;
        }

        if (l2 != 0L)
        {
            this.root.setSelected(bool1);
            // the brand logo is shown only when a brand is known
            ImageView localImageView = this.cardLogo;
            // Example: a brand of "" or null hides the logo with GONE; a non-empty brand shows it
            // and looks up a drawable id with getBrandIcon.
            if (str1 != null && str1.length() != 0)
            {
                localImageView.setVisibility(View.VISIBLE);
                Number number = CommonUtilsKt.getBrandIcon(str1);
                // When no icon maps to the brand, the logo stays visible and its image is
                // cleared.
                if (number != null)
                {
                    localImageView.setImageResource(number.intValue());
                }
                else
                {
                    localImageView.setImageDrawable(null);
                }
            }
            else
            {
                localImageView.setVisibility(View.GONE);
            }
            this.cardLogo.setSelected(bool1);
            this.cardBrand.setSelected(bool1);
            TextBindingAdapters.setText(this.cardNumber, str4);
            this.cardNumber.setSelected(bool1);
            TextView localTextView = this.cardExpiry;
            // Funding "CREDIT" and "DEBIT" map to string resources; any other value, including
            // null, gives an empty label. Calling equals on the literal keeps a null funding from
            // throwing.
            localTextView.setText("CREDIT".equals(str3)
                    ? localTextView.getContext().getString(R.string.saved_card_credit)
                    : "DEBIT".equals(str3)
                            ? localTextView.getContext().getString(R.string.saved_card_debit)
                            : "");
            this.cardExpiry.setSelected(bool1);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x4 falls inside the 0x5 mask, so the first pass binds everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int paramInt1, final Object paramObject, final int paramInt2)
    {
        // No field is observed, so this never reports a change.
        return false;
    }

    @Override
    public final void setSavedCard(final SavedCardListModel savedCard)
    {
        this.savedCard = savedCard;
        synchronized (this)
        {
            this.dirtyFlags |= 0x1;
        }
        // Notifies listeners of property id 114 before the rebind is requested.
        this.notifyPropertyChanged(114);
        requestRebind();
    }
}
