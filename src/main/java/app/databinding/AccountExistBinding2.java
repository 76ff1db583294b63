/*
 * Keeps the buttons and included loading overlay of a membership screen in step with three inputs:
 * a registered MembershipViewModel, a secondaryEnabled flag and a loadingFlag. Each setter and
 * each handled model change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings()
 * then takes and clears all bits at once and touches only the views whose mask overlaps them. The
 * overlay is a child binding, so pending checks, invalidation, the lifecycle owner and every pass
 * are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import signin.MembershipViewModel;

public final class AccountExistBinding2 extends ButtonListBinding {
  /**
   * Declares the loading_overlay layout as included under root slot 0 and stored in binding slot
   * 3, in a table of 8 slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
        new String[] {"loading_overlay"},
        new int[] {3},
        new int[] {R.layout.loading_overlay});
    // Maps the four view ids that carry no expression to slots 4 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAccountExistTitle, 4);
    sViewsWithIds.put(R.id.ivAccountExistBack, 5);
    sViewsWithIds.put(R.id.tvAccountMessage, 6);
    sViewsWithIds.put(R.id.rvMembership, 7);
  }

  public AccountExistBinding2(final Object bindingComponent, final View root, final Button primaryButton,
      final Button secondaryButton, final ConstraintLayout rootLayout, final ImageView iconView,
      final LoadingOverlayBinding overlay, final RecyclerView itemList) {
    super(bindingComponent, root, primaryButton, secondaryButton, rootLayout, iconView, overlay,
        itemList);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and zeroed under one lock, so a setter running during this pass sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MembershipViewModel model = this.buttonState;
    java.lang.Boolean secondaryEnabled = this.secondaryEnabled;
    java.lang.Boolean primaryEnabled = this.loadingFlag;

    int secondaryEnabledViewGONEViewVISIBLE = 0;
    boolean modelLinkEnabledState;
    // Mask 0x31 joins a new model (0x1), a model change with fieldId 98 (0x10) and a full rebind
    // (0x20). With no model, the primary button ends up disabled.
    if ((dirtyFlags & 0x31L) != 0 && model != null) {
        // read model.linkEnabledState through its property delegate
        modelLinkEnabledState = model.getLinkEnabled();
    } else {
        modelLinkEnabledState = false;
    }
    long secondaryEnabledDirty = dirtyFlags & 0x24L;
    if (secondaryEnabledDirty != 0) {
        // safeUnbox turns a null flag into false, so a null secondaryEnabled keeps the secondary
        // button visible.
        boolean secondaryEnabled1 = ViewDataBinding.safeUnbox(secondaryEnabled);
        if (secondaryEnabledDirty != 0) {
            if (secondaryEnabled1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // The default 0 is View.VISIBLE, so only a true flag hides the secondary button.
        if (secondaryEnabled1) {
            secondaryEnabledViewGONEViewVISIBLE = android.view.View.GONE;
        }
    }
    // Mask 0x28 covers loadingFlag (0x8) and a full rebind. The value given to the overlay root is
    // loadingFlag, which was read into primaryEnabled above.
    long primaryEnabledDirty = 0x28L & dirtyFlags;
    if ((dirtyFlags & 0x31L) != 0) {
        this.primaryButton.setEnabled(modelLinkEnabledState);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.secondaryButton.setVisibility(secondaryEnabledViewGONEViewVISIBLE);
    }
    // Bit 0x20 comes only from invalidateAll(), so this call runs only on full rebinds.
    if ((dirtyFlags & 0x20L) != 0) {
        ViewAnimator.animateChildrenVisibilityIf(this.rootLayout, true, true);
    }
    if (primaryEnabledDirty != 0) {
        BindingAdapters.setEnabled(this.overlay.getRoot(), primaryEnabled);
    }
    // Runs the overlay's own pending bindings on every pass, whether or not any bit here was set.
    executeBindingsOn(this.overlay);
  }
  // dirty flag
  public long mDirtyFlags;
    @Override
    public final void setButtonState(MembershipViewModel buttonState) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange()
        // case 0.
        updateRegistration(0, buttonState);
        this.buttonState = buttonState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void setSecondaryEnabled(Boolean secondaryEnabled) {
        this.secondaryEnabled = secondaryEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
    @Override
    public final void setLoadingFlag(Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }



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
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings(), so replacing the bits with it rebinds
      // each view.
      mDirtyFlags = 0x20L;
    }
    overlay.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((MembershipViewModel) object, fieldId);
      case 1 :
        return onChangeOverlay((LoadingOverlayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOverlay(LoadingOverlayBinding Overlay, int fieldId) {
    // Sets 0x2, which keeps hasPendingBindings() true until the next pass clears the bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(MembershipViewModel Model, int fieldId) {
    // fieldId 0 marks the whole model as changed (0x1). fieldId 98 sets 0x10, which only the
    // primary button's mask 0x31 contains. Any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    overlay.setLifecycleOwner(lifecycleOwner);
  }
}
