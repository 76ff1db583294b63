/*
 * Keeps a payment form's views in step with a card form, an amount and two Boolean flags, and also
 * drives an included loading overlay and an included dual-text layout. Setters and observed field
 * changes OR a bit into mDirtyFlags and schedule a rebind. executeBindings() then copies and
 * clears those bits under the lock, reads each value only when its mask matches, and writes to
 * only the views that mask covers. The setup pass from invalidateAll() also attaches one text
 * watcher per input field, and each pass ends by running the two included bindings. mDirtyFlags is
 * shared by every setter and by the rebind, so every access to it is synchronized on this.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.common2.ViewAnimator;
import app.ui.text.ViewExtensionsKt;
import app.payment.card.CardFormState;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.TextInputLayout;

/**
 * Binds a card form, an amount and two flags to the payment screen. Bit 4096 is the setup bit
 * written by invalidateAll(). Bit 4 covers the form as a whole, and bits 64 to 2048 each cover a single
 * card-form property.
 */
public final class PaymentBinding extends TextInputFormBinding {
    /**
     * At view slot 1 the layout includes loading_overlay, filling slot 14. At slot 13 it includes
     * payment_loader, filling slot 15. The constructor casts these two slots to
     * LoadingOverlayBinding and DualTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final InputFieldListener cvvListener;
    public final InputFieldCallback expiryListener;
    public final InputFieldListener nameListener;
    public final InputFieldCallback numberListener;
    public long mDirtyFlags;
    /**
     * Views that have an id but no binding expression get slots 16 to 18, so mapBindings still
     * finds them. Slot 16 is passed to the superclass as one of its ImageViews.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"loading_overlay"}, new int[]{14}, new int[]{R.layout.loading_overlay});
        includedLayouts.setIncludes(13, new String[]{"payment_loader"}, new int[]{15}, new int[]{R.layout.payment_loader});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.guideline, 18);
    }

    public PaymentBinding(View rootView) {
        // The 19 is the size of the mapped view array. Slots 0 to 18 cover the tagged views, the
        // two includes and the three id-only views.
        this(null, rootView, ViewDataBinding.mapBindings(null, rootView, 19, sIncludes, sViewsWithIds));
    }

    private PaymentBinding(Object _bindingComponent, View _root, Object[] _views) {
        super(_bindingComponent, _root, (MaterialCheckBox) _views[9], (ConstraintLayout) _views[1], (ImageView) _views[4], (ImageView) _views[16], (ImageView) _views[8], (LoadingOverlayBinding) _views[14], (ConstraintLayout) _views[13], (DualTextBinding) _views[15], (TextInputLayout) _views[7], (TextInputLayout) _views[6], (TextInputLayout) _views[5], (TextInputLayout) _views[3], (TextView) _views[2], (TextView) _views[12], (TextView) _views[11], (TextView) _views[10]);
        // There is one listener per input field, and executeBindings() attaches them only on the setup pass.
        this.cvvListener = new InputFieldListener(this, 0);
        // The listeners are created before invalidateAll() runs at the end of the constructor,
        // because the setup pass passes them to addTextWatcher.
        this.expiryListener = new InputFieldCallback(this, 0);
        this.nameListener = new InputFieldListener(this, 1);
        this.numberListener = new InputFieldCallback(this, 1);
        // All ones at first, then overwritten by the invalidateAll() call at the end of the
        // constructor, which leaves only the setup bit 4096.
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.leadingIcon.setTag(null);
        this.helpIcon.setTag(null);
        ViewDataBinding viewDataBinding = this.loadingOverlay;
        // The included binding is registered as a child of this binding, so its pending state and
        // rebinds are tied to this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.footerContainer.setTag(null);
        ViewDataBinding viewDataBinding2 = this.dualText;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) _views[0]).setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        // Tagging the root with this binding lets the data binding library look the binding up
        // again from the view.
        _root.setTag(R.id.dataBinding, this);
        // This must stay last, because the rebind it schedules reads the listener and view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty0;
        double amountValue;
        String name;
        String cvv;
        String card;
        String expiry;
        int icon;
        boolean isValid = false;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // therefore adds fresh bits for the next pass instead of having them wiped.
            dirty0 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view updated in this pass sees the
        // same value even if a setter runs meanwhile.
        Boolean accepted = this.mAccepted;
        Double amount = this.mAmount;
        CardFormState form = this.mPaymentInfo;
        Boolean savedFlag = this.mSavedFlag;
        // Mask 4112 is the amount bit 16 plus the setup bit. amountValue is only used under the
        // same mask, when it is pushed to errorText.
        if ((dirty0 & 4112) != 0) {
            // safeUnbox turns a null amount into 0.0, and that 0.0 is what setTotalPriceText then
            // receives.
            amountValue = ViewDataBinding.safeUnbox(amount);
        } else {
            amountValue = 0.0d;
        }
        // 8132 is the setup bit 4096, plus the whole-form bit 4, plus the six property bits 64
        // through 2048. Each inner mask adds just one of those property bits: for example 4356 is
        // 4096 + 256 + 4 and selects the name.
        if ((dirty0 & 8132) != 0) {
            // A null form, or a pass whose mask misses, leaves the value at null, 0 or false, and
            // that value is then written to its view.
            if ((dirty0 & 4356) == 0 || form == null) {
                name = null;
            } else {
                name = form.name;
            }
            if ((dirty0 & 5124) == 0 || form == null) {
                cvv = null;
            } else {
                cvv = form.cvv;
            }
            if ((dirty0 & 4164) == 0 || form == null) {
                card = null;
            } else {
                card = form.cardNumber;
            }
            if ((dirty0 & 4612) == 0 || form == null) {
                expiry = null;
            } else {
                expiry = form.expiryDate;
            }
            if ((dirty0 & 4228) == 0 || form == null) {
                icon = 0;
            } else {
                icon = form.icon;
            }
            if ((dirty0 & 6148) != 0 && form != null) {
                isValid = form.valid;
            }
        } else {
            isValid = false;
            cvv = null;
            name = null;
            card = null;
            expiry = null;
            icon = 0;
        }
        // 4128 is bit 32 plus the setup bit. setAccepted() stores its argument in mSavedFlag and
        // sets bit 32, so that one flag enables or disables all eleven views together.
        if ((dirty0 & 4128) != 0) {
            BindingAdapters.setEnabled(this.checkBox, savedFlag);
            BindingAdapters.setEnabled(this.leadingIcon, savedFlag);
            BindingAdapters.setEnabled(this.helpIcon, savedFlag);
            BindingAdapters.setEnabled(this.nameInput, savedFlag);
            BindingAdapters.setEnabled(this.emailInput, savedFlag);
            BindingAdapters.setEnabled(this.phoneInput, savedFlag);
            BindingAdapters.setEnabled(this.passwordInput, savedFlag);
            BindingAdapters.setEnabled(this.titleText, savedFlag);
            BindingAdapters.setEnabled(this.subtitleText, savedFlag);
            BindingAdapters.setEnabled(this.errorText, savedFlag);
            BindingAdapters.setEnabled(this.hintText, savedFlag);
        }
        // This runs only on the setup pass, so the field listeners are attached once per invalidateAll() and
        // not on every rebind.
        if ((dirty0 & 4096) != 0) {
            // The text watchers are attached to the four input layouts in this order: cvvListener
            // on nameInput, expiryListener on emailInput, nameListener on phoneInput and
            // numberListener on passwordInput.
            ViewAnimator.animateVisibility(this.container, true, true);
            ViewExtensionsKt.addTextWatcher(this.nameInput, this.cvvListener);
            ViewExtensionsKt.addTextWatcher(this.emailInput, this.expiryListener);
            ViewExtensionsKt.addTextWatcher(this.phoneInput, this.nameListener);
            ViewExtensionsKt.addTextWatcher(this.passwordInput, this.numberListener);
        }
        // Example: a form change with fieldId 13 sets bit 128, so only the 4228 mask matches and
        // the icon resource is read and applied again. A null form gives icon 0.
        if ((dirty0 & 4228) != 0) {
            ImageBindingAdapters.setImageResource(this.leadingIcon, icon);
        }
        // 4104 pairs bit 8 with the setup bit. The value of mAccepted decides whether the included
        // overlay's root view is visible.
        if ((dirty0 & 4104) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), accepted);
        }
        // The value read from form.cvv is the one written into nameInput here. Likewise expiry
        // goes to emailInput, name to phoneInput and card to passwordInput.
        if ((dirty0 & 5124) != 0) {
            ViewExtensionsKt.setLayoutText(this.nameInput, cvv);
        }
        if ((dirty0 & 4612) != 0) {
            ViewExtensionsKt.setLayoutText(this.emailInput, expiry);
        }
        if ((dirty0 & 4356) != 0) {
            ViewExtensionsKt.setLayoutText(this.phoneInput, name);
        }
        if ((dirty0 & 4164) != 0) {
            ViewExtensionsKt.setLayoutText(this.passwordInput, card);
        }
        // isValid is false whenever the form is null, so subtitleText is then disabled.
        if ((dirty0 & 6148) != 0) {
            this.subtitleText.setEnabled(isValid);
        }
        if ((dirty0 & 4112) != 0) {
            ViewExtensionsKt.setTotalPriceText(this.errorText, amountValue);
        }
        // The included bindings run after this layout's own views, and they run on every pass
        // whatever bits were set.
        executeBindingsOn(this.loadingOverlay);
        executeBindingsOn(this.dualText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The two included bindings
        // are asked only when nothing is pending here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingOverlay.hasPendingBindings() || this.dualText.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the bit is enough, because every mask in executeBindings contains 4096, so
            // the setup pass writes every value again.
            this.mDirtyFlags = 4096;
        }
        // The included bindings are invalidated as well, so their views are also refreshed on this
        // setup pass.
        this.loadingOverlay.invalidateAll();
        this.dualText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework the change was recorded and a rebind should follow.
        // Any local field or fieldId not listed returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                // Local fields 0 and 1 react only to fieldId 0, which is the whole-object change,
                // by setting bit 1 or bit 2.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                // Local field 2 is the card form; each of its properties has its own dirty bit.
                switch (fieldId) {
                    // A whole-form change sets bit 4, which every per-property mask includes, so
                    // all six form values are read again.
                    case 0:
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    case 10:
                        synchronized (this) {
                            this.mDirtyFlags |= 1024;
                        }
                        return true;
                    // Example: fieldId 11 sets bit 512. Only the 4612 mask matches, so just the
                    // expiry is re-read and pushed to emailInput.
                    case 11:
                        synchronized (this) {
                            this.mDirtyFlags |= 512;
                        }
                        return true;
                    case 12:
                        synchronized (this) {
                            this.mDirtyFlags |= 256;
                        }
                        return true;
                    case 13:
                        synchronized (this) {
                            this.mDirtyFlags |= 128;
                        }
                        return true;
                    case 23:
                        synchronized (this) {
                            this.mDirtyFlags |= 64;
                        }
                        return true;
                    case 29:
                        synchronized (this) {
                            this.mDirtyFlags |= 2048;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
        this.dualText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAccepted(Boolean accepted) {
        // The argument goes into mSavedFlag rather than mAccepted, and bit 32 is what makes the
        // 4128 block apply it.
        this.mSavedFlag = accepted;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    /** Open to the card screen, which sets the card form: the form is observed in local field 2. */
    @Override
    public boolean updateRegistration(int localFieldId, androidx.databinding.Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    /** Open to the card screen, to schedule the rebind after it sets a variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
