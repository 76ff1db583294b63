/*
 * Concrete binding for one discount partner list item: it loads the partner's logo with a rounded
 * corner size, marks the container selected and writes the partner name into a view found by id.
 * The public constructor maps the two tagged views from the layout, clears their tags and calls
 * invalidateAll(), which sets a dirty bit and asks for a rebind. executeBindings() later takes and
 * clears the bits under the lock and pushes the ListPartner held in viewModel to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PartnerModel;

import binding.ImageBindingAdapters;
import partners.ListPartner;

public final class DiscountPartnerItemBinding extends BaseContainerBinding2
{
    public long dirtyFlags;

    public DiscountPartnerItemBinding(final Object bindingComponent, final View root,
            final ConstraintLayout container,
            final ImageView imageView)
    {
        super(bindingComponent, root, container, imageView);
    }
    public DiscountPartnerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two tagged views; slot 0 becomes the container and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DiscountPartnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // Flags are taken and cleared under the lock. Bit 0x2 comes from invalidateAll() and bit 0x1 is the
        // only other bit read.
        final long l;
        synchronized (this)
        {
            l = dirtyFlags ;
            this.dirtyFlags = 0L;
        }
        final ListPartner localListPartner1 = this.viewModel;
        String str = null;
        String name = null;
        boolean bool1=false;

        final long l2 = l & 0x3;
        if (l2 != 0L)
        {
            PartnerModel localPartnerModel;
            // A null viewModel or a null partner leaves the selection false and both logo URL and
            // name null, so the container is unselected and null is passed for URL and name.
            if (localListPartner1 != null)
            {
                bool1 = localListPartner1.selected;
                localPartnerModel = localListPartner1.partner;

            }
            else
            {
                localPartnerModel = null;
            }
            if (localPartnerModel != null)
            {
                str = localPartnerModel.getLogoUrl();
                name = localPartnerModel.getName();
            }

        }
        if (l2 != 0L)
        {
            this.container.setSelected(bool1);
            ImageView localImageView1 = this.imageView;
            ImageBindingAdapters.loadRounded(localImageView1, R.dimen.discount_partner_image_corner, localImageView1, str);
            // The partner's name under its logo tells two partners apart.
            ((TextView) getRoot().findViewById(R.id.item_discount_partner_name)).setText(name);
        }
    }

    /**
     * True from invalidateAll() until the next executeBindings() clears the flags.
     */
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so changes never trigger a rebind from here.
     */
    @Override
    public final boolean onFieldChange(final int paramInt1, final Object paramObject, final int paramInt2)
    {
        return false;
    }
}
