/*
 * Binds a personal-information form to a PersonalInfoViewModel and three Boolean flags, with an
 * included loading overlay as a child binding. setViewModel() registers the model as local field
 * 0, so each of its property changes arrives in onChangeViewModel(), which sets one dirty bit; the
 * Boolean setters set their own bits. executeBindings() takes and clears the bits under the lock.
 * For each mask that is hit, it reads only the model values it needs and refreshes visibility,
 * enabled state and field texts. On a full rebind it also attaches the four text callbacks. The
 * overlay's invalidation, pending state, lifecycle owner and execution follow this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.ui.text.ViewExtensionsKt;
import ui.personal.PersonalInfoViewModel;

public final class PersonalInfoBinding extends FormInputBinding2 {
    /**
     * One include, loading_overlay, is bound into slot 15 of 17.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only the title text, in slot 16, is located by id alone.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Each listener type is built twice, with ids 0 and 1, once in the constructor; all four are
     * attached in executeBindings() on a full rebind.
     */
    public final TextFieldListener fieldChangeListenerA;
    public final TextFieldListener fieldChangeListenerB;
    public final StringSetterListener fieldFocusListenerA;
    public final StringSetterListener fieldFocusListenerB;
    /**
     * Bit map: 1 = whole view model, 2 = included overlay changed, 4 = valid, 8 = submitting, 16 =
     * enabled, 32 = phone, 64 = code, 128 = name, 256 = email, 512 = submit-enabled, 1024 = full
     * rebind from invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{15}, new int[]{R.layout.loading_overlay});

        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.tvPersonalTitle, 16);
    }

    public PersonalInfoBinding(View view) {
        // 17 slots cover indexes 0 to 16.
        this(view, ViewDataBinding.mapBindings(null, view, 17, includedLayouts, viewIdMap));
    }

    private PersonalInfoBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[13], (MaterialButton) objArr[14], (TextInputEditText) objArr[9], (TextInputEditText) objArr[12], (TextInputEditText) objArr[5], (TextInputEditText) objArr[7], (ImageView) objArr[1], (LoadingOverlayBinding) objArr[15], (NestedScrollView) objArr[3], (TextInputLayout) objArr[8], (TextInputLayout) objArr[11], (TextInputLayout) objArr[4], (TextInputLayout) objArr[6], (TextView) objArr[2], (View) objArr[10]);
        // The listeners are built before invalidateAll() at the end of the constructor, so the
        // final fields are set before any bind runs.
        TextFieldListener changeListenerA = new TextFieldListener(this, 0);
        this.fieldChangeListenerA = changeListenerA;
        StringSetterListener focusListenerA = new StringSetterListener(this, 0);
        this.fieldFocusListenerA = focusListenerA;
        TextFieldListener changeListenerB = new TextFieldListener(this, 1);
        this.fieldChangeListenerB = changeListenerB;
        StringSetterListener focusListenerB = new StringSetterListener(this, 1);
        this.fieldFocusListenerB = focusListenerB;
        TextView tvPersonalTitle = (TextView) objArr[16];
        this.rootView.setTag(null);
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.avatarImage.setTag(null);
        // The included overlay becomes a child of this binding.
        ViewDataBinding emptyStateBinding = this.emptyState;
        if (emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.scrollView.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.codeLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String name;
        String email;
        String phone;
        String code;
        boolean submitEnabled;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonalInfoViewModel viewModel = this.formState;
        Boolean valid = this.isValid;
        Boolean submitting = this.isSubmitting;
        Boolean enabled = this.isEnabled;
        // 2017 is 1024 + 512 + 256 + 128 + 64 + 32 + 1, so any model-related bit or a full rebind
        // enters this block.
        if ((flags & 2017L) != 0) {
            // Each value is read only when its own mask is hit, and with a null model every value
            // stays null or false. Example: a change with fieldId 33 sets bit 32, and 32 & 1057 is
            // nonzero, so only the phone is read.
            if ((flags & 1537L) != 0 && viewModel != null) {
                submitEnabled = viewModel.getEnable();
            } else {
                submitEnabled = false;
            }
            phone = (flags & 1057L) != 0 && viewModel != null ? viewModel.getPhone() : null;
            if ((flags & 1153L) != 0 && viewModel != null) {
                // The text for nameInput comes from getDob(), cast to String.
                name = (String) viewModel.getDob();
            } else {
                name = null;
            }
            code = (flags & 1089L) != 0 && viewModel != null ? viewModel.getCode() : null;
            email = (flags & 1281L) != 0 && viewModel != null ? viewModel.getEmail() : null;
        } else {
            submitEnabled = false;
            email = null;
            name = null;
            phone = null;
            code = null;
        }
        // Mask 1040 is bit 16, from setDobEnabled, plus the full-rebind bit.
        long enabledBits = flags & 1040L;
        boolean enabledUnset;
        if (enabledBits != 0) {
            enabledUnset = enabled == null;
            if (enabledBits != 0) {
                flags |= enabledUnset ? 4096L : 2048L;
            }
        } else {
            enabledUnset = false;
        }
        long editableBits = flags & 1040L;
        boolean editable = false;
        // Example: setDobEnabled(false) gives editable false, while setDobEnabled(null) gives
        // true.
        if (editableBits != 0) {
            // An unset flag leaves the fields editable.
            editable = enabledUnset ? true : enabled.booleanValue();
        }
        // The isSubmitting value is passed unchanged to all five views.
        if ((flags & 1032) != 0) {
            BindingAdapters.setVisible(this.rootView, submitting);
            BindingAdapters.setVisible(this.submitButton, submitting);
            BindingAdapters.setVisible(this.avatarImage, submitting);
            BindingAdapters.setVisible(this.scrollView, submitting);
            BindingAdapters.setVisible(this.titleText, submitting);
        }
        if ((flags & 1537) != 0) {
            // Mask 1537 is bits 1, 512 and 1024: a whole-model change, the submit-enabled property
            // or a full rebind.
            this.submitButton.setEnabled(submitEnabled);
        }
        if (editableBits != 0) {
            // Only nameInput and the divider follow the editable flag; the other inputs are not
            // touched here.
            this.nameInput.setFocusable(editable);
            this.divider.setClickable(editable);
            this.divider.setFocusable(editable);
        }
        if ((flags & 1153) != 0) {
            // Masks 1153, 1281, 1057 and 1089 each pair one property bit with bits 1 and 1024, so
            // a single property change rewrites only its own input.
            ViewExtensionsKt.setTextKeepCursor(this.nameInput, name);
        }
        // Only invalidateAll() sets bit 1024. Text callbacks are therefore attached, and error icons cleared,
        // only on a full rebind, never on a plain value change.
        if ((flags & 1024) != 0) {
            // Pairs: change listener A goes to name, focus listener A to email, change listener B
            // to phone and focus listener B to code.
            ViewExtensionsKt.addTextChangedCallback(this.nameInput, this.fieldChangeListenerA);
            ViewExtensionsKt.addTextChangedCallback(this.emailInput, this.fieldFocusListenerA);
            ViewExtensionsKt.addTextChangedCallback(this.phoneInput, this.fieldChangeListenerB);
            ViewExtensionsKt.addTextChangedCallback(this.codeInput, this.fieldFocusListenerB);
            // Passing null removes the error icon from each of the four layouts.
            this.nameLayout.setErrorIconDrawable(null);
            this.emailLayout.setErrorIconDrawable(null);
            this.phoneLayout.setErrorIconDrawable(null);
            this.codeLayout.setErrorIconDrawable(null);
        }
        if ((flags & 1281) != 0) {
            ViewExtensionsKt.setTextKeepCursor(this.emailInput, email);
        }
        if ((flags & 1057) != 0) {
            ViewExtensionsKt.setTextKeepCursor(this.phoneInput, phone);
        }
        if ((flags & 1089) != 0) {
            ViewExtensionsKt.setTextKeepCursor(this.codeInput, code);
        }
        if ((flags & 1028) != 0) {
            // The overlay root's visibility follows isValid, which setValid() stores.
            BindingAdapters.setVisible(this.emptyState.getRoot(), valid);
        }
        // Runs the overlay's pending bindings after this layout's.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, so a flush covers both layouts.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is in every mask, so every part refreshes and the callbacks are attached
            // again.
            this.dirtyFlags = 1024;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observed, final int fieldId) {
        // Local field 0 is the view model and local field 1 is the overlay; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PersonalInfoViewModel) observed, fieldId);
            case 1:
                return onChangeEmptyState((LoadingOverlayBinding) observed, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyState(final LoadingOverlayBinding binding, final int fieldId) {
        // Returning true tells the framework that this change needs a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final PersonalInfoViewModel viewModel, final int fieldId) {
        // fieldId 0 dirties everything that reads the view model. The other ids each set one bit,
        // and the masks in executeBindings() show what each bit refreshes: 33 → phone, 96 → code, 25 → name, 28
        // → email, 29 → submit-enabled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId != 29) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay shares this binding's lifecycle owner.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setValid(Boolean bool) {
        // Bit 4 drives the overlay root's visibility under mask 1028.
        this.isValid = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setIsRefreshing(Boolean isRefreshing) {
        // Stores the value into isSubmitting, which feeds the five visibility calls.
        this.isSubmitting = isRefreshing;
        synchronized (this) {
            // Bit 8 is read under mask 1032.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public void setViewModel(PersonalInfoViewModel viewModel) {
        // Local field 0 observes the view model, so its property changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.formState = viewModel;
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every model mask, so all four texts and the submit state refresh from
            // the new model.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /** Whether the date of birth can be edited (isEnabled). */
    public Boolean getDobEnabled() {
        return this.isEnabled;
    }

    public void setDobEnabled(Boolean enabled) {
        // Stores the value into isEnabled, which decides whether nameInput and the divider are
        // editable.
        this.isEnabled = enabled;
        synchronized (this) {
            // Bit 16 is read under mask 1040.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
