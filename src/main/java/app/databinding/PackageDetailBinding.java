/*
 * Binds one package row: executeBindings() reads the PackageListItem's data through a chain of
 * null checks and passes three values to view helpers. The constructor maps nine slots, gives six
 * views to the superclass and calls invalidateAll(), which sets bit 0x2 so the first pass binds.
 */
package app.databinding;

import app.ui.text.ViewExtensionsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.adapter.TextBindingAdapters;
import app.model.PackageType;
import app.packagelist.PackageListItem;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PackageModel;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;

/**
 * Binds a PackageListItem's data: the type code to imageView, the requirement description to
 * titleText and the name to dateText.
 */
public final class PackageDetailBinding extends app.databinding.InfoBinding {

  /**
   * These ids take slots 4 to 8; slots 0 to 3 are the root and the tagged views that the
   * constructor casts directly.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.clDetails, 4);
    VIEW_IDS.put(R.id.tvPackageDescription, 5);
    VIEW_IDS.put(R.id.tvPackageSee, 6);
    VIEW_IDS.put(R.id.tvTermsAndConditions, 7);
    VIEW_IDS.put(R.id.vDivider, 8);
  }

  public long mDirtyFlags = -1L;

  public PackageDetailBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private PackageDetailBinding(View root, Object[] bindings) {
    // Slots 3, 2, 5, 1, 7 and 8 are passed in this order; slot 4 (clDetails) and slot 6
    // (tvPackageSee) are not passed on.
    super(null, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[1], (TextView) bindings[7], (View) bindings[8]);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // localize variables for thread safety
    PackageListItem viewModel = mViewModel;
    // Bit 0x2 is set by invalidateAll(), so the pass after construction always binds.
    long bindFlags = dirtyFlags & 0x3L;
    // viewModel.data.requirement.description
    String requirementDescription = null;
    // viewModel.data.type.code
    String dataTypeCode = null;
    // viewModel.data.name
    String dataName;

    if (bindFlags != 0) {
      PackageModel viewModelData;
      // Every level of viewModel.data.type.code and viewModel.data.requirement.description is
      // null-checked, so a null anywhere leaves that value null instead of throwing.
      if (viewModel != null) {
        viewModelData = viewModel.data;
      } else {
        viewModelData = null;
      }
      PackageType dataType;
      RequirementModel dataRequirement;
      if (viewModelData != null) {
        dataType = viewModelData.getType();
        dataName = viewModelData.getName();
        dataRequirement = viewModelData.getRequirement();
      } else {
        dataRequirement = null;
        dataType = null;
        dataName = null;
      }
      // For example, data with a type but no requirement yields a code and a null description, and
      // both still reach the views below.
      if (dataType != null) {
        dataTypeCode = dataType.code;
      }
      if (dataRequirement != null) {
        requirementDescription = dataRequirement.getDescription();
      }
    } else {
      // Without a dirty bit nothing is bound, so this null is never used.
      dataName = null;
    }

    // Only three of the views get values; the rest keep what the layout sets.
    if (bindFlags != 0) {
      // Even a null code is passed, so the helper decides what a missing type shows.
      ViewExtensionsKt.setIconFromCode(this.imageView, dataTypeCode);
      TextBindingAdapters.setHiddenLabel(this.titleText, requirementDescription);
      TextBindingAdapters.setTextOrHide(this.dateText, dataName);
    }
  }
}
