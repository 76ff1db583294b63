package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.dalnovex.majorcineplex.R;

public final class GenreSelectionBinding extends ChipFilterBinding {

  /**
   * Describes the one included layout; 8 matches the bindings array length.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray idToViewIndex;

  static {
    // Root slot 0 includes loading_overlay, whose binding lands in slot 2.
    includedLayouts.setIncludes(0, 
        new String[] {"loading_overlay"},
        new int[] {2},
        new int[] {R.layout.loading_overlay});
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.tvGenreTitle, 3);
    idToViewIndex.put(R.id.tvGenreSkip, 4);
    idToViewIndex.put(R.id.tvSubDesc, 5);
    idToViewIndex.put(R.id.nwGenre, 6);
    idToViewIndex.put(R.id.chipGroup, 7);
  }

  public long mDirtyFlags = -1L;

  public GenreSelectionBinding(View root) {
    // Slot 1 is the apply button and slot 2 the included overlay binding; slots 3 to 7 come from
    // idToViewIndex.
    this(root , ViewDataBinding.mapBindings(null, root, 8 , includedLayouts, idToViewIndex));
  }

  private GenreSelectionBinding(View root , Object[] bindings) {
      super(null , root, (MaterialButton) bindings[1] , (ChipGroup) bindings[7] , (LoadingOverlayBinding) bindings[2] , (TextView) bindings[4] );
        this.applyButton.setTag(null);
        // Links the overlay binding back to this one through its i field. The link is skipped when
        // the overlay slot is null.
        ViewDataBinding includedBinding = this.loadingOverlay;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 passes both the 0xa and 0xc tests in executeBindings(), so a full refresh updates the button and
        // the overlay.
        mDirtyFlags = 8L;
    }
      // The included overlay is marked too, so a full refresh reaches both bindings.
      loadingOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
      // Pending work in the included overlay also counts as pending here.
      if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  /**
   * Whether any genre is chosen; it enables the apply button (dateSelected, bit 0x2). The dirty bit
   * is set while holding the binding's monitor, so another update made under the same lock cannot
   * lose this one.
   */
  public final void setHasSelection(Boolean hasSelection) {
    this.dateSelected = hasSelection;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final void setSelectedOption(Boolean SelectedOption) {
    this.priceSelected = SelectedOption;
    synchronized(this) {
        // 0x4 is the priceSelected bit; of the tests in executeBindings() it only reaches the 0xc overlay test.
        mDirtyFlags |= 0x4L ;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean dateSelected = this.dateSelected;
    Boolean priceSelected = this.priceSelected;
    boolean androidxDatabindingViewDataBindingSafeUnboxDateSelected = false;

    // 0xa is bit 0x2 or the full-refresh bit 0x8; the apply button is enabled from dateSelected.
    if ((dirtyFlags & 0xaL) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxDateSelected = ViewDataBinding.safeUnbox(dateSelected);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            this.applyButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDateSelected);
    }
    // 0xc is the priceSelected bit 0x4 or a full refresh; the overlay visibility follows
    // priceSelected.
    if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), priceSelected);
    }
        // Called on every pass, whatever the flags, after this binding's own view updates.
        executeBindingsOn(loadingOverlay);
  }

@Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included overlay.
            return onChangeLoadingOverlay((LoadingOverlayBinding) object , fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingOverlay(LoadingOverlayBinding LoadingOverlay, int fieldId) {
    // Only field id 0 counts as a change; it sets bit 0x1 so hasPendingBindings() reports pending work.
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

@Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // The overlay receives the same lifecycle owner as this binding.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
  }


}
