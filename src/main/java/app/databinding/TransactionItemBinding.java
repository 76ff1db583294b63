/*
 * Binds a TransactionModel to a card row: a description, a date, an icon that is turned for free
 * entries, tint colors, and an amount shown as points or as baht. The root-view constructor maps
 * six slots, clears tags and calls invalidateAll(), which sets bit 2. executeBindings() copies and
 * clears the flags, reads the model when mask 3 matches, works out the payment and free cases,
 * formats only the amount string it needs and then writes every view in one block.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import app.model.TransactionModel;
import app.binding.adapter.TextBindingAdapters;

public final class TransactionItemBinding extends CardItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    static {
        // clItem takes slot 5, while slots 0 to 4 are the card, the icon and the three texts that
        // the constructor casts.
        viewIdMap.put(R.id.clItem, 5);
    }

    /**
     * This constructor only stores the views: it clears no tags and does not call invalidateAll(),
     * so the flags stay 0 until something sets them.
     */
    public TransactionItemBinding(Object component, View v, CardView card, ImageView imageView, TextView titleText, TextView subtitleText, TextView priceText) {
        super(component, v, card, imageView, titleText, subtitleText, priceText);
    }
    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Here invalidateAll() sets bit 2, so a binding built from a root view fills every view on
        // its first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TransactionModel tx = this.itemModel;

        int rotation = 0;
        String subtitleStr;
        int iconTint;
        int priceColor;
        String descStr;
        boolean isPayment;

        long p0 = flags & 3L;
        if (p0 != 0L) {
            String typeStr;
            boolean freeFlag;

            if (tx != null) {
                descStr = tx.description;
                typeStr = tx.type;
                subtitleStr = tx.date;
                freeFlag = tx.isFree;
            } else {
                // With no model, the row is neither free nor a payment, and all of its texts are
                // null.
                freeFlag = false;
                descStr = null;
                typeStr = null;
                subtitleStr = null;
            }

            if (p0 != 0L) {
                // Bits 8 and 4 lie outside mask 3 and mask 48, so they only record the choice
                // locally.
                flags |= freeFlag ? 8L : 4L;
            }
            if (typeStr != null) {
                // Only the exact, case-sensitive string "PAYMENT" counts as a payment; a null type
                // does not.
                isPayment = typeStr.equals("PAYMENT");
            } else {
                isPayment = false;
            }
            if ((flags & 3L) != 0L) {
                // The value 672 includes bit 32 and 336 includes bit 16; the mask 48 test below
                // reads them so that only the amount string actually shown gets formatted.
                flags |= isPayment ? 672L : 336L;
            }
            if (freeFlag) {
                // A free transaction turns the icon 180 degrees; otherwise the rotation stays 0.
                rotation = 180;
            }

            ImageView icon = this.imageView;
            // Payments use grey for both the icon and the priceText, and everything else uses yellow.
            iconTint = isPayment ? ViewDataBinding.getColorFromResource(icon, R.color.grey_1) : ViewDataBinding.getColorFromResource(icon, R.color.yellow);
            priceColor = isPayment ? ViewDataBinding.getColorFromResource(this.priceText, R.color.grey_1)
                    : ViewDataBinding.getColorFromResource(this.priceText, R.color.yellow);
            if (isPayment) {
                // grey_1 reads 2.7:1 on the row's white; this dark grey reads 6.2:1.
                priceColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.transaction_history_price_payment);
            }
        } else {
            isPayment = false;
            iconTint = 0;
            priceColor = 0;
            descStr = null;
            subtitleStr = null;
        }

        // payments show a baht amount, everything else shows points
        String ptsStr;
        String thbStr;
        if ((flags & 48L) != 0L) {
            // The sign is dropped. For example, value -150.0 with type PAYMENT formats 150.0 with
            // the baht string, while a missing model formats 0.0 as points.
            double absVal = Math.abs(tx != null ? tx.value : 0.0D);

            ptsStr = (flags & 16L) != 0L
                    ? String.format(this.priceText.getResources().getString(R.string.transaction_history_pts), Double.valueOf(absVal))
                    : null;
            if ((flags & 32L) != 0L) {
                thbStr = String.format(this.priceText.getResources().getString(R.string.transaction_history_price_thb_decimal),
                        Double.valueOf(absVal));
            } else {
                thbStr = null;
            }
        } else {
            ptsStr = null;
            thbStr = null;
        }

        long p1 = flags & 3L;
        // When mask 3 does not match, valueText is null, but the views are not written either.
        String valueText = p1 != 0L ? (isPayment ? thbStr : ptsStr) : null;

        if (p1 != 0L) {
            // View.setRotation() exists only from API 11 onward, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageView.setRotation(rotation);
            }

            ImageView icon = this.imageView;
            // SRC_IN paints the tint only over the icon's opaque pixels, so its shape is kept.
            icon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);

            TextBindingAdapters.setText(this.subtitleText, subtitleStr);
            TextBindingAdapters.setText(this.titleText, descStr);

            this.priceText.setTextColor(priceColor);
            TextBindingAdapters.setText(this.priceText, valueText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
