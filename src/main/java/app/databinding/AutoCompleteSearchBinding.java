/*
 * Binds a search dropdown row to the CinemaViewModel2 held in mDropdownState, turning three
 * Boolean LiveData fields of that model into the visibility of the list, the dropdown icon and the
 * title. A LiveData change arrives through onFieldChange, which sets one bit in dirtyFlags. The
 * next executeBindings() pass takes and clears those bits, then redraws only the views whose masks
 * they hit. The first pass after invalidateAll() also wires the two icon clicks to handleClick,
 * which publishes on the model's event streams. Each read and change of dirtyFlags in the methods
 * here happens under the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cinemas.CinemaViewModel2;
import app.common2.ViewAnimator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalnovex.majorcineplex.R;

/**
 * Binds a search dropdown row to a CinemaViewModel2. Three observed state fields drive the
 * visibility of rvDropdown, imvDropDownIcon and tvDropdownTitle. Clicks on imvDeleteIcon and imvDropDownIcon publish
 * events on the view model.
 */
public final class AutoCompleteSearchBinding extends DropdownBinding implements ClickHandler {

    /**
     * Gives mapBindings the slot for views found by id: the search text field goes to slot 5, the
     * last of the six slots the constructor casts.
     */
    public static final SparseIntArray viewIds;

    /**
     * Click listener with id 1; executeBindings attaches it to imvDeleteIcon, and handleClick
     * turns its clicks into a cinemaEvents publish.
     */
    public final ClickListener mCallback1;
    /**
     * Click listener with id 2, attached to imvDropDownIcon; handleClick turns its clicks into an
     * actionEvents publish.
     */
    public final ClickListener mCallback2;
    /**
     * Bits 0x1, 0x2 and 0x4 mark cinemaStateView, loadingStateView and flagStateView as changed.
     * Bit 0x8 appears in every refresh mask, and 0x10 means a full rebind. Starting at -1 makes
     * hasPendingBindings() report pending work before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
       viewIds = new SparseIntArray();
       viewIds.put(R.id.tvAutoCompleteSearch, 5);
    }

    public AutoCompleteSearchBinding(final View root) {
        // Collects six views from root: slots 0 to 4 come from the layout and slot 5 from viewIds,
        // and their order must match the casts in the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private AutoCompleteSearchBinding(final View root, final Object[] bindings) {
        super(null, root,
            (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3],
            (RecyclerView) bindings[4], (MaterialAutoCompleteTextView) bindings[5]);
        // Clears the tags on the mapped views; the root instead carries this binding under
        // R.id.dataBinding.
        this.imvDeleteIcon.setTag(null);
        this.viewOuterDropDown.setTag(null);
        this.imvDropDownIcon.setTag(null);
        this.tvDropdownTitle.setTag(null);
        this.rvDropdown.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x10, which every mask in executeBindings() includes, so the first pass attaches listeners
        // and applies all three visibilities.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that the field-change handlers and executeBindings
        // take, so a bit set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0, 1 and 2 are the slots executeBindings registers cinemaStateView,
        // loadingStateView and flagStateView under; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDropdownStateCinemaStateView(((LiveData) object), fieldId);
            case 1 :
                return onChangeDropdownStateLoadingStateView(((LiveData) object), fieldId);
            case 2 :
                return onChangeDropdownStateFlagStateView(((LiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDropdownStateCinemaStateView(final LiveData DropdownStateCinemaStateView, final int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true, which makes the base class
        // request a rebind; other ids leave dirtyFlags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownStateLoadingStateView(final LiveData DropdownStateLoadingStateView, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownStateFlagStateView(final LiveData DropdownStateFlagStateView, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits in one locked step, so a change that lands while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData DropdownStateCinemaStateViewCinemaStateView = null;
        MutableLiveData DropdownStateFlagStateViewFlagStateView = null;
        MutableLiveData DropdownStateLoadingStateViewLoadingStateView = null;
        Boolean DropdownStateCinemaStateViewGetValue = null;
        Boolean DropdownStateFlagStateViewGetValue = null;
        Boolean DropdownStateLoadingStateViewGetValue = null;
        // The model is read once. If it is null, every LiveData stays null, each registration is
        // set to null and each visibility is set from a null value.
        final CinemaViewModel2 DropdownStateCombineStateDropdownState = mDropdownState;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the cinema bit 0x1 plus 0x8 and the full-rebind bit 0x10. Example:
            // loadingStateView changes and onFieldChange sets 0x2; on the next pass 0x2 & 0x19 is
            // 0 while 0x2 & 0x1a is not, so only the loading value is read and only
            // imvDropDownIcon is redrawn.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (DropdownStateCombineStateDropdownState != null) {
                        DropdownStateCinemaStateViewCinemaStateView = DropdownStateCombineStateDropdownState.cinemaStateView;
                    }
                // Re-registers slot 0 on each pass that reaches it, so if the model now holds a
                // different LiveData the observer follows it.
                updateLiveDataRegistration(0, DropdownStateCinemaStateViewCinemaStateView);

                if (DropdownStateCinemaStateViewCinemaStateView != null) {
                    DropdownStateCinemaStateViewGetValue = (Boolean) DropdownStateCinemaStateViewCinemaStateView.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (DropdownStateCombineStateDropdownState != null) {
                        DropdownStateLoadingStateViewLoadingStateView = DropdownStateCombineStateDropdownState.loadingStateView;
                    }
                updateLiveDataRegistration(1, DropdownStateLoadingStateViewLoadingStateView);

                if (DropdownStateLoadingStateViewLoadingStateView != null) {
                    DropdownStateLoadingStateViewGetValue = (Boolean) DropdownStateLoadingStateViewLoadingStateView.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (DropdownStateCombineStateDropdownState != null) {
                        DropdownStateFlagStateViewFlagStateView = DropdownStateCombineStateDropdownState.flagStateView;
                    }
                updateLiveDataRegistration(2, DropdownStateFlagStateViewFlagStateView);

                if (DropdownStateFlagStateViewFlagStateView != null) {
                    DropdownStateFlagStateViewGetValue = (Boolean) DropdownStateFlagStateViewFlagStateView.getValue();
                }
            }
        }
        // one-time setup after everything was invalidated
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, which invalidateAll does. The listeners and inset
            // padding are therefore set on the first pass and after any later invalidateAll, not
            // on LiveData changes.
            this.imvDeleteIcon.setOnClickListener(mCallback1);
            ViewAnimator.applyInsetsPadding(this.viewOuterDropDown, true, false);
            this.imvDropDownIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // These calls use the same masks as the reads above, so a view is redrawn exactly when
            // its value was read in this pass.
            BindingAdapters.setVisible(this.rvDropdown, DropdownStateCinemaStateViewGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.imvDropDownIcon, DropdownStateLoadingStateViewGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.tvDropdownTitle, DropdownStateFlagStateViewGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int callbackId) {
        switch(callbackId) {
            case 1: {
                // The model is read at click time, so a click with no model bound does nothing;
                // callback ids other than 1 and 2 are ignored.
                CinemaViewModel2 DropdownState = mDropdownState;
                if (DropdownState != null) {
                    DropdownState.cinemaEvents.publish(null);
                }
                break;
            }
            case 2: {
                CinemaViewModel2 DropdownState = mDropdownState;
                if (DropdownState != null) {
                    DropdownState.actionEvents.publish(null);
                }
                break;
            }
        }
    }
}
