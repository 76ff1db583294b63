/*
 * Binds a search screen with a search field, result list, footer text and an included loading
 * overlay. The overlay binding is owned by this one: hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings each pass through to it, and its field changes come back
 * through onFieldChange. A pass takes the dirty bits under the lock and sets the footer text's
 * enabled state and visibility from mFooter and the overlay's visibility from mLabelView. It runs
 * the entry animation only on a full rebind and then executes the overlay's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

public final class SchoolSearchBinding extends BaseBinding {

    /**
     * Declares one include: the loading_overlay layout, placed in slot 2 of the eight-slot binding
     * array and held by the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Holds slots 3 to 7 for views looked up by id; slots 0 to 2 come from the layout and the
     * include table.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    /** Shows and enables the footer text (primaryText). */
    public Boolean mFooter;
    /** Shows the included loading overlay. */
    public Boolean mLabelView;

    static {
       includedLayouts = new ViewDataBinding.IncludedLayouts(8);
       includedLayouts.setIncludes(0, new String[] {"loading_overlay"},
           new int[] {2}, new int[] {R.layout.loading_overlay});
       viewIds = new SparseIntArray();
       viewIds.put(R.id.ivBack, 3);
       viewIds.put(R.id.tvTitle, 4);
       viewIds.put(R.id.tilSearch, 5);
       viewIds.put(R.id.etSchool, 6);
       viewIds.put(R.id.rvSchool, 7);
    }

    public SchoolSearchBinding(final View root) {
        // Eight slots: 0 is the root layout, 1 the footer text, 2 the included overlay, and 3 to 7
        // the ids above.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, viewIds));
    }

    private SchoolSearchBinding(final View root, final Object[] bindings) {
        super(null, root,
            (LoadingOverlayBinding) bindings[2],
            (RecyclerView) bindings[7], (TextInputLayout) bindings[5],
            (TextView) bindings[1], (TextView) bindings[4]);
        // the included overlay reports back to this binding
        ViewDataBinding includedContainer = (LoadingOverlayBinding) this.container;
        if (includedContainer != null) {
            setContainedBinding(includedContainer);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.primaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending here, since executeBindings runs
        // the overlay's pass too.
        if (((LoadingOverlayBinding) container).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xa, 0xc and 0x8 masks in executeBindings(), so a full rebind updates both
                // visibilities and runs the root animation.
                dirtyFlags = 0x8L;
        }
        ((LoadingOverlayBinding) container).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included overlay, the only field this binding observes.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(final LoadingOverlayBinding Container, final int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings(), so it changes none of this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so LiveData inside the overlay is observed with the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        ((LoadingOverlayBinding) this.container).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The same take-and-clear step as the other bindings; bits set during the pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean footerValue = mFooter;
        final Boolean labelViewValue = mLabelView;
        int footerValueViewVISIBLEViewINVISIBLE = 0;
        boolean footerValueJavaLangBooleanUnboxed = false;

        if ((dirtyFlags & 0xaL) != 0) {
                    // safeUnbox maps a null mFooter to false. Example: mFooter true gives an
                    // enabled, VISIBLE footer; false or null gives a disabled, INVISIBLE one that
                    // still takes its space in the layout.
                    footerValueJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(footerValue);
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (footerValueJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        footerValueViewVISIBLEViewINVISIBLE = ((footerValueJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc pairs the full-rebind bit 0x8 with 0x4; the overlay root's visibility follows
            // mLabelView through BindingAdapters.setVisible.
            BindingAdapters.setVisible(((LoadingOverlayBinding) this.container).getRoot(), labelViewValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-rebind bit reaches this step, so the animation runs after
            // invalidateAll, including the call in the constructor, and not on later footer or
            // overlay updates.
            ViewAnimator.animate(this.rootLayout, true, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.primaryText.setEnabled(footerValueJavaLangBooleanUnboxed);
            this.primaryText.setVisibility(footerValueViewVISIBLEViewINVISIBLE);
        }
        // The overlay's bindings run last, after this binding's own views, on every pass, even
        // when none of this binding's bits was set.
        executeBindingsOn((LoadingOverlayBinding) this.container);
    }
}
