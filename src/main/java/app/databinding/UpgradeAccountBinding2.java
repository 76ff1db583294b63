/*
 * Binds an upgrade-account screen that includes a loading overlay layout. The mapping constructor
 * builds fourteen slots and wires the included overlay as a child binding, and invalidateAll()
 * dirties both this binding and the overlay. executeBindings() uses bit 0x10 for a full pass that
 * sets visibility and runs ViewAnimator on three views, then runs the overlay's own pending
 * bindings. The lifecycle owner is passed on to the overlay as well.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

public final class UpgradeAccountBinding2 extends app.databinding.ScrollableBinding {

  /**
   * Fourteen matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  public static final SparseIntArray VIEW_IDS;

  static {
    // The loading_overlay include sits in the view at slot 0, and its binding is stored at slot 4.
    sIncludes.setIncludes(0,
        new String[] {"loading_overlay"},
        new int[] {4},
        new int[] {R.layout.loading_overlay});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.clParent, 5);
    VIEW_IDS.put(R.id.ivMgenCardsBackground, 6);
    VIEW_IDS.put(R.id.description, 7);
    VIEW_IDS.put(R.id.features, 8);
    VIEW_IDS.put(R.id.ticketIcon, 9);
    VIEW_IDS.put(R.id.giftIcon, 10);
    VIEW_IDS.put(R.id.bucketIcon, 11);
    VIEW_IDS.put(R.id.bgUpgradeAccount, 12);
    VIEW_IDS.put(R.id.btnUpgradeAccount, 13);
  }

  public long mDirtyFlags;

  public UpgradeAccountBinding2(Object bindingComponent, View root, View dividerView, MaterialButton actionButton,
      ConstraintLayout container, ImageView imageView, LoadingOverlayBinding overlayInclude,
      NestedScrollView scrollView) {
    super(bindingComponent, root, dividerView, actionButton, container, imageView, overlayInclude, scrollView);
  }
    public UpgradeAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, VIEW_IDS));
    }

    private UpgradeAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (View) bindings[12],
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (LoadingOverlayBinding) bindings[4],
                (NestedScrollView) bindings[2]);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Makes the overlay a child of this binding, so its rebind requests go through this one.
        setContainedBinding((ViewDataBinding) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included overlayInclude also counts, so a refresh covers both layouts.
    if (this.overlayInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x10L;
    }
    // The overlay is invalidated too, so the next pass also refreshes the included layout.
    overlayInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is watched; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 lies outside every mask in executeBindings(), so a pass it triggers only reaches
        // executeBindingsOn for the overlay.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 0x10 from invalidateAll() is in both masks, so a full pass runs every block below.
    long overlayFlags = dirtyFlags & 0x14L;
    long loadingFlags = dirtyFlags & 0x18L;
    // safeUnbox turns the null into false, so imageVisible is true whenever loadingFlags is
    // nonzero and false otherwise.
    boolean imageVisible = loadingFlags != 0 ? !ViewDataBinding.safeUnbox((Boolean) null) : false;
    if (loadingFlags != 0) {
      BindingAdapters.setGone(this.actionButton, null);
      BindingAdapters.setVisible(this.imageView, imageVisible);
    }
    // Only 0x10 and 0x1 are ever written to mDirtyFlags in this class, so the 0x4 and 0x8 parts of
    // the masks above never match here, and every block runs together on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewAnimator.animate(this.container, false, true);
      ViewAnimator.animate(this.imageView, true, false);
      ViewAnimator.animate(this.scrollView, false, false);
    }
    if (overlayFlags != 0) {
      BindingAdapters.setGone(this.overlayInclude.getRoot(), null);
    }
    // Called on every pass, even when no bit here was set, so pending overlay bindings run
    // whenever this binding executes.
    executeBindingsOn(this.overlayInclude);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included overlay observes the same lifecycle.
    overlayInclude.setLifecycleOwner(lifecycleOwner);
  }
}
