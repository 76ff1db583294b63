/*
 * Binds a contact-change form. A ContactChangeModel supplies the new and original mobile number
 * and email. executeBindings writes each new value into its text input and marks the input
 * selected when it differs from the original. The submit button follows the model's enable flag.
 * The form is observed under registration 1 and the included loading overlay under registration 0;
 * onFieldChange turns their property changes into dirty bits. Every mask in executeBindings
 * contains bit 0x40, which invalidateAll sets, so a full rebind refreshes every view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import app.common2.ViewAnimator;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.profile.ContactChangeModel;
import app.ui.text.ViewExtensionsKt;

public final class ContactFormBinding2 extends InputFormBinding2 {

    /**
     * Declares the loading_overlay include inside root slot 0 and places its binding in slot 4 of
     * the 8-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public ScanDispatcher mobileNumberListener;
    public ScanDispatcher emailListener;

    public long dirtyFlags;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
            0, new String[] {"loading_overlay"}, new int[] {4}, new int[] {R.layout.loading_overlay});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.tilMobileNumber, 6);
        viewIdMap.put(R.id.tilEmail, 7);
    }

    public ContactFormBinding2(Object bindingComponent, View rootView, MaterialButton submitButton, ConstraintLayout formLayout, TextInputEditText mobileNumberInput, TextInputEditText emailInput, LoadingOverlayBinding loadingOverlay, TextInputLayout passwordLayout, Toolbar appBar) {
        super(bindingComponent, rootView, submitButton, formLayout, mobileNumberInput, emailInput, loadingOverlay, passwordLayout, appBar);
        // The two-way listeners that put the typed mobile number and email back into the form.
        this.mobileNumberListener = new ScanDispatcher(this, 4);
        this.emailListener = new ScanDispatcher(this, 5);
    }
    public ContactFormBinding2(DataBindingComponent bindingComponent, View root) {
        // The 8 slots hold the root, the email input (1), the mobile input (2), the submit button
        // (3), the include (4), the toolbar (5) and the two text input layouts (6 and 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ContactFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (LoadingOverlayBinding) bindings[4],
                (TextInputLayout) bindings[6],
                (Toolbar) bindings[5]);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Registers the included overlay as a child of this binding.
        setContainedBinding((ViewDataBinding) bindings[4]);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean initialState = this.initialState;
        ContactChangeModel form = this.form;
        // The overlay is refreshed when bit 0x4 or the full-rebind bit 0x40 is set.
        long loadingDirty = 0x44L & dirtyFlags;
        String email = null;
        boolean submitEnabled = false;
        String mobileNumber;
        boolean mobileNumberChanged;
        boolean emailChanged;
        // 0x7a is the union of the masks 0x52, 0x4a and 0x62 below, so the model is read only when
        // a form-derived view needs an update.
        if ((0x7aL & dirtyFlags) != 0L) {
            // 0x52 covers a full rebind (0x40), the mobile-number property (id 122, bit 0x10) or a
            // whole-form change (0x2).
            if ((dirtyFlags & 0x52L) != 0L) {
                String originalMobileNumber;
                if (form != null) {
                    mobileNumber = form.getNewMobileNumber();
                    originalMobileNumber = form.getOriginalMobileNumber();
                } else {
                    mobileNumber = null;
                    originalMobileNumber = null;
                }
                // TextUtils.equals treats two nulls as equal, so a null form leaves the input
                // unselected. For example, original "0812" and new "0813" give true.
                mobileNumberChanged = !TextUtils.equals(originalMobileNumber, mobileNumber);
            } else {
                mobileNumber = null;
                mobileNumberChanged = false;
            }
            // 0x4a covers a full rebind, the email property (id 125, bit 0x8) or a whole-form
            // change.
            if ((dirtyFlags & 0x4aL) != 0L) {
                String originalEmail;
                if (form != null) {
                    originalEmail = form.getOriginalEmail();
                    email = form.getNewEmail();
                } else {
                    email = null;
                    originalEmail = null;
                }
                emailChanged = !TextUtils.equals(originalEmail, email);
            } else {
                emailChanged = false;
            }
            // 0x62 = full rebind, property-29 bit or whole form.
            if ((dirtyFlags & 0x62L) != 0L && form != null) {
                // A null form leaves submitEnabled false, so the button is disabled.
                submitEnabled = form.getEnable();
            }
        } else {
            email = null;
            mobileNumber = null;
            submitEnabled = false;
            emailChanged = false;
            mobileNumberChanged = false;
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            ViewAnimator.applyInsetsPadding(this.formLayout, true, true);
            // Listeners are attached only when 0x40 is set, so a plain property change does not
            // add them again.
            ViewExtensionsKt.addTextChangedCallback(this.mobileNumberInput, mobileNumberListener);
            ViewExtensionsKt.addTextChangedCallback(this.emailInput, emailListener);
        }
        if ((0x52L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextKeepCursor(this.mobileNumberInput, mobileNumber);
            this.mobileNumberInput.setSelected(mobileNumberChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            ViewExtensionsKt.setTextKeepCursor(this.emailInput, email);
            this.emailInput.setSelected(emailChanged);
        }
        if (loadingDirty != 0L) {
            BindingAdapters.setEnabled(this.loadingOverlay.getRoot(), initialState);
        }
        // Runs the overlay include's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.loadingOverlay);
    }
    @Override
    public final void setForm(ContactChangeModel form) {
        // Registration 1 observes the new form in place of any earlier one, so its property
        // changes reach onFieldChange with localFieldId 1.
        updateRegistration(1, form);
        this.form = form;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included overlay also counts as pending here.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, because 0x40 alone already selects every branch of
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field 0 is the loading overlay include, field 1 the form model
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ContactChangeModel changedForm = (ContactChangeModel) object;
            // Property ids map to bits: 0 (all properties) to 0x2, 125 to 0x8 (email), 122 to 0x10
            // (mobile) and 29 to 0x20 (enable). Any other id returns false and requests no rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            } else if (fieldId == 125) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
            } else if (fieldId == 122) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
            } else {
                if (fieldId != 29) {
                    return changed;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
            }
            return true;
        }
        // An overlay change sets bit 0x1. No mask in executeBindings tests that bit; it only makes
        // hasPendingBindings true.
        LoadingOverlayBinding changedOverlay = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include, so both bindings observe under one
        // owner.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }
}
