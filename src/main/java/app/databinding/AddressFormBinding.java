/*
 * Binds a five-field edit form, its submit button and an included loading overlay to a
 * ProfileEditViewModel and an enabledState flag. setFormState() registers the form, so each of its
 * field changes reaches onFieldChange() and becomes one dirty bit. setEnabledState() sets a
 * further bit. executeBindings() takes all bits at once, reads only the form fields whose bit is
 * set and writes each value into its EditText. The overlay is a contained binding that receives
 * pending checks, invalidation, the lifecycle owner and every pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import app.profile.ProfileEditViewModel;
import app.binding.adapter.TextBindingAdapters;

/**
 * Bits as set by onFieldChange() and setEnabledState: 0x1 overlay, 0x2 formState object, 0x4 enabledState, 0x8
 * firstName, 0x10 lastName, 0x20 phone, 0x40 email, 0x80 birthday, 0x100 hasChanges, 0x200 full
 * rebind.
 */
public final class AddressFormBinding extends EditTextFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots, and the loading_overlay layout is included under root
        // slot 0 and stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"loading_overlay"},
            new int[] {7},
            new int[] {R.layout.loading_overlay});
        // Slots 8 to 13 hold views that have ids but no expressions. Only the toolbar in slot 8 is
        // handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTopicAddress, 9);
        sViewsWithIds.put(R.id.tvTopicProvince, 10);
        sViewsWithIds.put(R.id.tvTopicDistrict, 11);
        sViewsWithIds.put(R.id.tvTopicSubDistrict, 12);
        sViewsWithIds.put(R.id.tvTopicPostCode, 13);
    }

    public AddressFormBinding(Object bindingComponent, View root,
      MaterialButton submitButton, ConstraintLayout rootLayout,
      EditText firstField, EditText secondField,
      EditText thirdField, EditText fourthField,
      EditText fifthField, LoadingOverlayBinding overlay,
      Toolbar toolbar) {
      super(bindingComponent, root, submitButton, rootLayout, firstField, secondField, thirdField, fourthField, fifthField, overlay, toolbar);
    }
    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the inflated tree once and returns the 14 slots that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: firstField is slot 1, secondField slot 3, thirdField slot
        // 5, fourthField slot 2 and fifthField slot 4.
        this(bindingComponent, root,
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[1],
                (EditText) bindings[3],
                (EditText) bindings[5],
                (EditText) bindings[2],
                (EditText) bindings[4],
                (LoadingOverlayBinding) bindings[7],
                (Toolbar) bindings[8]);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // The setTag(null) calls above clear the layout tags read during mapping. The overlay is
        // then attached as a child binding, and invalidateAll() runs last, once every field is
        // set.
        setContainedBinding((ViewDataBinding) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledState = mEnabledState;
        ProfileEditViewModel formState = mFormState;
        // enabledState has mask 0x204, which is its own bit or a full rebind.
        long enabledStateDirty = 0x204L & dirtyFlags;

        boolean formStateHasChanges = false;
        java.lang.String formStateFirstName = null;
        java.lang.String formStateBirthday = null;
        java.lang.String formStateLastName = null;
        java.lang.String formStateEmail = null;
        java.lang.String formStatePhone = null;
        // 0x3fa is the union of the six form masks below. Only the overlay bit 0x1 and the
        // enabledState bit 0x4 are outside it, so a pass with just those bits skips every form
        // read.
        if ((dirtyFlags & 0x3faL) != 0) {
            // Each form mask is 0x2 (new form) plus 0x200 (full rebind) plus the bit of one field.
            // For example, a firstName change sets only 0x8, so 0x20a matches and the other five
            // reads are skipped.
            if ((dirtyFlags & 0x282L) != 0) {

                    // With no form, every string stays null and hasChanges stays false.
                    if (formState != null) {
                        // read formState.birthday
                        formStateBirthday = formState.birthday;
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (formState != null) {
                        // read formState.firstName
                        formStateFirstName = formState.firstName;
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (formState != null) {
                        // read formState.lastName
                        formStateLastName = formState.lastName;
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (formState != null) {
                        // read formState.email
                        formStateEmail = formState.email;
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (formState != null) {
                        // read formState.phone
                        formStatePhone = formState.phone;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (formState != null) {
                        // read formState.hasChanges
                        formStateHasChanges = formState.hasChanges;
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Submit is enabled only while the form reports hasChanges, and with no form it is
            // disabled.
            this.submitButton.setEnabled(formStateHasChanges);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            ViewAnimator.animateChildrenVisibilityIf(this.rootLayout, true, true);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // Fields go to views as follows: firstName to firstField, phone to secondField,
            // birthday to thirdField, lastName to fourthField and email to fifthField. Each write
            // happens only under its own mask, so a field whose bit is clear keeps whatever text
            // it already holds.
            TextBindingAdapters.setText(this.firstField, formStateFirstName);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextBindingAdapters.setText(this.secondField, formStatePhone);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextBindingAdapters.setText(this.thirdField, formStateBirthday);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextBindingAdapters.setText(this.fourthField, formStateLastName);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextBindingAdapters.setText(this.fifthField, formStateEmail);
        }
        if (enabledStateDirty != 0) {
            BindingAdapters.setEnabled(this.overlay.getRoot(), enabledState);
        }
        // Runs the overlay's pending bindings at the end of every pass.
        executeBindingsOn(this.overlay);
    }
    // dirty flag
    public long mDirtyFlags;
    /**
     * Also reports pending work when the included overlay's hasPendingBindings() returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces the pending bits with 0x200, which every mask in executeBindings() contains. The overlay is reset
     * in the same step.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        overlay.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 1 is the form registered by setFormState(), and local field 0 is the
        // overlay.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlay((LoadingOverlayBinding) object, fieldId);
            case 1 :
                return onChangeFormState((ProfileEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlay(LoadingOverlayBinding Overlay, int fieldId) {
        // Sets 0x1, which keeps hasPendingBindings() true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormState(ProfileEditViewModel FormState, int fieldId) {
        // fieldId 0 treats the whole form as replaced and sets 0x2, which all form masks share.
        // Each other listed id sets the bit of one field, and any unlisted id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay receives the same argument as super.setLifecycleOwner.
        overlay.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setEnabledState(final java.lang.Boolean EnabledState) {
        // The field is stored before bit 0x4 is set, then the property event fires and requestRebind() runs.
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /**
     * Registers the form (local field 1), so its field changes rebind the views, and rebinds with
     * its current values.
     */
    public final void setFormState(ProfileEditViewModel FormState) {
        updateRegistration(1, FormState);
        this.mFormState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
