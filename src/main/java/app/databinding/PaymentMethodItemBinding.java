/*
 * Binds one payment-method row from a PaymentMethodModel: the model supplies a background
 * drawable, a selected flag, an icon resource, an icon tint and a label string resource, and
 * executeBindings applies them to the container, icon and label. setPaymentMethod and
 * invalidateAll each set a dirty bit and request a rebind, and the row is redrawn only when one of
 * those bits is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;


public final class PaymentMethodItemBinding extends PaymentMethodBaseBinding  {

    // bindings
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the locals keep their defaults: ids 0, not selected, icon resource and
        // tint null.
        PaymentMethodModel paymentMethod = this.paymentMethod;
        ColorStateList androidContentResColorStateListMboundView1GetContextGetResourcesGetColorStateListPaymentMethodGetTintIntMboundView1GetContextGetTheme = null;
        int paymentMethodMethodName = 0;
        boolean paymentMethodPaymentSelected = false;
        int paymentMethodBackgroundDrawable = 0;
        Integer paymentMethodResId = null;
        Integer paymentMethodTint = null;

        // Mask 0x3 covers 0x1 from setPaymentMethod and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentMethod != null) {
                paymentMethodMethodName = paymentMethod.getMethodName();
                paymentMethodPaymentSelected = paymentMethod.getPaymentSelected();
                paymentMethodBackgroundDrawable = paymentMethod.getBackgroundDrawable();
                paymentMethodResId = paymentMethod.getResId();
                paymentMethodTint = paymentMethod.getTint();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            View background = this.container;
            Integer backgroundRes = paymentMethodBackgroundDrawable;
            // A drawable id of 0 means none, so the current background is kept instead of
            // replaced.
            if (backgroundRes != 0) {
                background.setBackground(ContextCompat.getDrawable(background.getContext(), backgroundRes));
            }
            // The same selected flag goes to the container, icon and label, so their selector
            // states stay in step.
            this.container.setSelected(paymentMethodPaymentSelected);
            this.iconImage.setSelected(paymentMethodPaymentSelected);
            ImageView icon = this.iconImage;
            if (paymentMethodTint != null) {
                androidContentResColorStateListMboundView1GetContextGetResourcesGetColorStateListPaymentMethodGetTintIntMboundView1GetContextGetTheme = icon.getContext().getResources().getColorStateList(paymentMethodTint.intValue(), icon.getContext().getTheme());
            }
            // With a null tint the list stays null, and setImageTintList(null) clears any tint
            // left from an earlier model bound to this row.
            icon.setImageTintList(androidContentResColorStateListMboundView1GetContextGetResourcesGetColorStateListPaymentMethodGetTintIntMboundView1GetContextGetTheme);
            ImageBindingAdapters.setImageResource(this.iconImage, paymentMethodResId);
            // A name id of 0 sets the label to null instead of looking up resource 0.
            this.labelText.setText(paymentMethodMethodName != 0 ? this.labelText.getResources().getText(paymentMethodMethodName) : null);
            this.labelText.setSelected(paymentMethodPaymentSelected);
        }
    }
    @Override
    public final void setPaymentMethod(PaymentMethodModel paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentMethodItemBinding(@Nullable Object _bindingComponent
            , @NonNull View root
            , ConstraintLayout container
            , ImageView iconImage
            , TextView labelText) {
        super(_bindingComponent, root, container, iconImage, labelText);
    }
    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views in layout order with no id table: slot 0 container, 1 icon, 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Tags are cleared first, then the root is tagged with this binding and all bits are set
        // so the first pass draws the row.
        setRootTag(root);
        invalidateAll();
    }
}
