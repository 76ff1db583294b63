/*
 * Binds a NameChangeModel form and a loading flag onto an edit screen that has an included loading
 * overlay. setViewModel() and the model's property changes set bits in dirtyFlags.
 * executeBindings() takes and clears those bits under the lock, then reruns only the view updates
 * whose mask shares a bit: 0x1 is the whole model, 0x4, 0x8 and 0x10 are single properties, 0x2 is
 * isLoading and 0x20 is the full rebind from invalidateAll(). The included overlay is invalidated,
 * rebound, checked for pending work and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.text.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;
import app.callback.ClickCallback;
import app.profile.NameChangeModel;

public final class EditProfileBinding extends ResetPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Text changed callback attached to etPassword in the full rebind block; the second argument
     * is its callback id.
     */
    public final ClickCallback clickListener;
    public long dirtyFlags;
    public final ScanDispatcher textWatcher;
    public final LoadingOverlayBinding loadingOverlay;

    static {
        final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = include;
        // The loading_overlay include lives inside the root at slot 0 and is placed in slot 7 of
        // the bindings array.
        include.setIncludes(0, new String[]{"loading_overlay"}, new int[]{7}, new int[]{R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        EditProfileBinding.VIEW_IDS.put(R.id.toolbar, 8);
        EditProfileBinding.VIEW_IDS.put(R.id.tilDob, 9);
    }

    public EditProfileBinding(final View root) {
        // Ten slots: 0 to 6 are tagged views, 7 is the include, and 8 and 9 are the untagged
        // toolbar and tilDob.
        this(root, ViewDataBinding.mapBindings(null, root, 10, EditProfileBinding.INCLUDES, EditProfileBinding.VIEW_IDS));
    }

    private EditProfileBinding(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (Toolbar) bindings[8]);
        this.clickListener = new ClickCallback(this, 4);
        this.textWatcher = new ScanDispatcher(this, 3);
        // All bits stay set until invalidateAll() below narrows the value to 0x20.
        this.dirtyFlags = -1L;
        final TextInputLayout tilDob = (TextInputLayout) bindings[9];
        this.btnSubmit.setTag((Object) null);
        this.etEmail.setTag((Object) null);
        this.etPassword.setTag((Object) null);
        this.etConfirmPassword.setTag((Object) null);
        this.loadingOverlay = (LoadingOverlayBinding) bindings[7];
        // Registers the overlay as a child binding only when the include was found in the layout.
        if (this.loadingOverlay != null) {
            setContainedBinding(this.loadingOverlay);
        }
        this.rootLayout.setTag((Object) null);
        this.tilEmail.setTag((Object) null);
        this.tilPassword.setTag((Object) null);
        // Stores this binding in the root's dataBinding tag, so it can be found from the view.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mIsLoading = this.isLoading;
        final NameChangeModel mViewModel = this.viewModel;
        final long loadingDirty = dirtyFlags & 0x22L;
        String newFirstName;
        String extraText;
        String newLastName;
        boolean lastNameChanged;
        boolean enabled;
        boolean firstNameChanged;
        // 0x3D is every model related bit (0x1, 0x4, 0x8, 0x10 and 0x20); when none is set, all
        // model values default to null or false.
        if ((dirtyFlags & 0x3DL) != 0x0L) {
            if ((dirtyFlags & 0x25L) != 0x0L) {
                String originalFirstName;
                if (mViewModel != null) {
                    newFirstName = mViewModel.getNewFirstName();
                    originalFirstName = mViewModel.getOriginalFirstName();
                } else {
                    newFirstName = null;
                    originalFirstName = null;
                }
                // TextUtils.equals treats two nulls as equal, so a null model gives false; for
                // example, original "ab" and new "ac" give true.
                firstNameChanged = !TextUtils.equals(originalFirstName, newFirstName);
            } else {
                newFirstName = null;
                firstNameChanged = false;
            }
            // Read only when the whole model changed or on a full rebind (mask 0x21).
            extraText = (dirtyFlags & 0x21L) != 0x0L && mViewModel != null ? mViewModel.getExtraText() : null;
            if ((dirtyFlags & 0x29L) != 0x0L) {
                String originalLastName;
                if (mViewModel != null) {
                    originalLastName = mViewModel.getOriginalLastName();
                    newLastName = mViewModel.getNewLastName();
                } else {
                    originalLastName = null;
                    newLastName = null;
                }
                // Follows the same rule as the first name, under mask 0x29 instead of 0x25.
                lastNameChanged = !TextUtils.equals(originalLastName, newLastName);
            } else {
                lastNameChanged = false;
                newLastName = null;
            }
            if ((dirtyFlags & 0x31L) != 0x0L && mViewModel != null) {
                // Reads the third delegated property of the model through its delegate.
                enabled = mViewModel.getEnable();
            } else {
                enabled = false;
            }
        } else {
            firstNameChanged = false;
            newFirstName = null;
            enabled = false;
            lastNameChanged = false;
            newLastName = null;
            extraText = null;
        }
        // Each block below writes its views only when its own mask is dirty. For example, a change
        // to property 123 sets 0x4, which meets 0x25 so etPassword is rewritten, but does not meet
        // 0x29, so etConfirmPassword is left alone.
        if ((0x31L & dirtyFlags) != 0x0L) {
            this.btnSubmit.setEnabled(enabled);
        }
        if ((0x21L & dirtyFlags) != 0x0L) {
            ViewExtensionsKt.setTextKeepCursor(this.etEmail, extraText);
        }
        if ((0x25L & dirtyFlags) != 0x0L) {
            ViewExtensionsKt.setTextKeepCursor(this.etPassword, newFirstName);
            this.etPassword.setSelected(firstNameChanged);
        }
        // One-time setup that only the full rebind bit triggers, so the text callbacks are
        // attached once per invalidateAll() rather than on each model change.
        if ((0x20L & dirtyFlags) != 0x0L) {
            ViewExtensionsKt.addTextChangedCallback(this.etPassword, this.clickListener);
            ViewExtensionsKt.addTextChangedCallback(this.etConfirmPassword, this.textWatcher);
            ViewAnimator.setupLayout(this.rootLayout, true, true);
            this.tilEmail.setErrorIconDrawable(null);
            this.tilPassword.setErrorIconDrawable(null);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            ViewExtensionsKt.setTextKeepCursor(this.etConfirmPassword, newLastName);
            this.etConfirmPassword.setSelected(lastNameChanged);
        }
        // Mask 0x22 means isLoading changed or a full rebind is running.
        if (loadingDirty != 0x0L) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), mIsLoading);
        }
        // Runs the overlay's own pending bindings after this binding's views are written.
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending work for this binding too.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The overlay is invalidated too, so a full rebind also redraws the include.
        this.loadingOverlay.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local field 0 is the slot that setViewModel() registers the model in.
                return this.onChangeViewModel((NameChangeModel) object, fieldId);
            }
        }
    }

    private boolean onChangeViewModel(final NameChangeModel nameChangeModel, final int fieldId) {
        // Field id 0 means all properties changed, so it sets the whole model bit 0x1. Ids 123,
        // 124 and 29 map to 0x4, 0x8 and 0x10; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 123) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 124) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so observers inside the include follow the same lifecycle.
        this.loadingOverlay.setLifecycleOwner(owner);
    }

    /**
     * Registers the form (local field 0), so its field changes rebind the views, and rebinds with
     * its current values.
     */
    public final void setViewModel(NameChangeModel viewModel) {
        // Replaces any earlier registration in slot 0, so the old model no longer triggers
        // rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
