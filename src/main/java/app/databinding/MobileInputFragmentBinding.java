/*
 * Concrete binding for a mobile number entry screen with an included loading overlay.
 * onFieldChange handles two local field ids, the overlay binding (0) and a MobileNumberViewModel
 * (1), routing each change to a handler that sets a dirty bit and returns true so a rebind
 * follows. executeBindings() writes the number into the input with setTextKeepCursor, enables the
 * submit button from getEnable(), runs one-time setup on the first pass, sets the overlay's
 * visibility from isEnabled and then executes the overlay's own bindings. invalidateAll() and
 * setLifecycleOwner() are passed on to the overlay too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.callback.ClickCallback;
import app.common2.ViewAnimator;
import app.ui.text.ViewExtensionsKt;
import signin.MobileNumberViewModel;

/**
 * Binding for the mobile number input screen. Pending work is kept as bits in dirtyFlags, and executeBindings()
 * applies only the views whose bits are set.
 */
public final class MobileInputFragmentBinding extends InputFormBinding
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ClickCallback clickCallback;
    public long dirtyFlags;

    static
    {
        // Nine binding slots; slot 0 is the root, which carries the loading_overlay include whose
        // binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                new String[] { "loading_overlay" },
                new int[] { 3 },
                new int[] { R.layout.loading_overlay });
        // Views without binding tags are found by id and placed in slots 4 to 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.detail, 6);
        viewIdMap.put(R.id.tvMessage, 7);
        viewIdMap.put(R.id.mobileInput, 8);
    }

    public MobileInputFragmentBinding(final View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 9, includedLayouts, viewIdMap));
    }

    private MobileInputFragmentBinding(final View root, final Object[] bindings)
    {
        super(null, root, (Button) bindings[2], (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[1], (ImageView) bindings[4],
                (LoadingOverlayBinding) bindings[3], (TextInputLayout) bindings[8]);
        // Built with this binding and 3; it is attached to the input as a text change callback on
        // the first pass.
        this.clickCallback = new ClickCallback(this, 3);
        // invalidateAll() at the end of this constructor replaces this value with 0x40.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        // the included overlay refers back to this binding
        ViewDataBinding overlay = this.loadingOverlay;
        if (overlay != null)
        {
            // Registers this binding as the container of the overlay binding.
            setContainedBinding(overlay);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Field 0 (the whole view model) sets 0x2, field 113 sets 0x10 and field 29 sets 0x20. executeBindings()
     * reads 0x52 for the number text and 0x62 for the button state. Other ids return false.
     */
    private boolean onChangeViewModel(final MobileNumberViewModel paramMobileNumberViewModel, final int paramInt)
    {
        if (paramInt == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x2;

                return true;
            }
        }
        if (paramInt == 113)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x10;

                return true;
            }
        }
        if (paramInt == 29)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x20;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeLoadingOverlay(final LoadingOverlayBinding paramLoadingOverlayBinding, final int paramInt)
    {
        // Field 0 here is the overlay binding as a whole; its change sets 0x1, which makes
        // hasPendingBindings() return true.
        if (paramInt == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1;

                return true;
            }
        }

        return false;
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
        final MobileNumberViewModel localMobileNumberViewModel1 = this.viewModel;
        final Boolean localBoolean = this.isEnabled;

        // Masks: 0x62 (0x40, 0x20, 0x02) gates the button, 0x52 (0x40, 0x10, 0x02) the number
        // text, and 0x72 is their union. Example: a change to field 113 alone gives l = 0x10, so
        // the number is read and written back while the button and overlay are left alone.
        final long l2 = l & 0x62;
        boolean bool = false;
        String str = null;

        final long l4 = l & 0x72;
        if (l4 != 0L)
        {
            // A null view model leaves str null and bool false, so the text is set to null and the
            // button is disabled.
            if (((l & 0x52) != 0L) && (localMobileNumberViewModel1 != null))
            {
                str = localMobileNumberViewModel1.getMobileNumber();
            }
            if ((l2 != 0L) && (localMobileNumberViewModel1 != null))
            {
                bool = localMobileNumberViewModel1.getEnable();
            }
        }

        // Overlay visibility is refreshed on the first pass (0x40) or when bit 0x8 is set.
        final long l3 = l & 0x48;
        if (l2 != 0L)
        {
            this.submitButton.setEnabled(bool);
        }
        // 0x40 is only set on the first binding pass
        if ((l & 0x40) != 0L)
        {
            ViewAnimator.configure(this.rootLayout, true, true);
            ViewExtensionsKt.addTextChangedCallback(this.inputField, this.clickCallback);
        }
        if ((l & 0x52) != 0L)
        {
            ViewExtensionsKt.setTextKeepCursor(this.inputField, str);
        }
        if (l3 != 0L)
        {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), localBoolean);
        }
        // Runs on every call, after this binding's own views, so the overlay's pending bindings
        // are applied in the same pass.
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // The overlay's own pending state counts too, so this returns true if either binding has
        // work left.
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        // 64 is 0x40, the first-pass bit. The overlay is reset the same way before requestRebind() is called.
        synchronized (this)
        {
            this.dirtyFlags = 64L;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int paramInt1, final Object paramObject, final int paramInt2)
    {
        // Local field 0 is the overlay and 1 the view model; any other id is ignored and returns
        // false.
        if (paramInt1 != 0)
        {
            if (paramInt1 != 1)
            {
                return false;
            }
            return onChangeViewModel((MobileNumberViewModel) paramObject, paramInt2);
        }
        return onChangeLoadingOverlay((LoadingOverlayBinding) paramObject, paramInt2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay is a separate binding, so it is given the same owner explicitly.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }
}
