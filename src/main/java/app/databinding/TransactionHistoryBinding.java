/*
 * Binds a transaction history screen with tabs, a list, an empty-state title and an included
 * loading overlay. Three Boolean setters each store a value, set a bit (2 enabled, 4 selected, 8
 * visible), notify their property and schedule a rebind; invalidateAll sets bit 16 and cascades to
 * the overlay. executeBindings copies and clears the flags, updates only the views whose mask
 * holds a set bit, and always finishes by running the overlay's pending bindings. Changes to the
 * overlay arrive through onFieldChange as local field 0 and set bit 1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

import com.google.android.material.tabs.TabLayout;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class TransactionHistoryBinding extends TabScreenBinding {

    /**
     * Ten slots; the root layout in slot 0 includes loading_overlay, whose binding sits in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{"loading_overlay"}, new int[]{4}, new int[]{R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.tabLayout, 6);
        VIEW_IDS.put(R.id.tabPayment, 7);
        VIEW_IDS.put(R.id.tabPoint, 8);
        VIEW_IDS.put(R.id.rvTransaction, 9);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabledValue = this.enabledValue;
        Boolean selectedValue = this.selectedValue;
        Boolean visibleValue = this.visibleValue;
        // Mask 0x12 is the enabled bit 2 plus the full-invalidate bit 16; masks 0x14 and 0x18 pair
        // bits 4 and 8 with bit 16 in the same way.
        long enabledDirty = dirtyFlags & 0x12L;
        String emptyMessage;
        if (enabledDirty != 0L) {
            // A null enabled value unboxes to false and so selects the point empty-state text.
            boolean enabled = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledDirty != 0L) {
                // Branch bits 64 and 32 lie outside every mask tested later, so they don't affect
                // which views update.
                dirtyFlags |= enabled ? 64L : 32L;
            }
            // The empty-state text depends on which tab is shown
            emptyMessage = tvSettingTitle.getResources()
                    .getString(enabled ? R.string.transaction_history_text_empty_transaction
                    : R.string.transaction_history_text_empty_point);
        } else {
            emptyMessage = null;
        }
        long visibleDirty = 0x18L & dirtyFlags;
        if ((0x14L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(clBackground, selectedValue);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Applied only on a full invalidate, since only invalidateAll sets bit 16.
            ViewAnimator.applyInsetsPadding(clMain, true, false);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The raw Boolean, which may be null, goes to setVisible, while the text above used
            // the unboxed value.
            BindingAdapters.setVisible(rvSetting, enabledValue);
            TextViewBindingAdapter.setText(tvSettingTitle, emptyMessage);
        }
        if (visibleDirty != 0L) {
            BindingAdapters.setVisible(loadingOverlay.getRoot(), visibleValue);
        }
        // Runs on every pass, so the overlay flushes its own pending updates even when nothing
        // here changed.
        executeBindingsOn(loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending overlay keeps the whole screen reported as pending.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingOverlay((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 on the overlay sets bit 1, which no mask here includes, so the change only marks
     * this binding as pending.
     */
    private boolean onChangeLoadingOverlay(LoadingOverlayBinding overlay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the overlay observes with the same lifecycle.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selectedValue = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visibleValue = visible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabledValue = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    public TransactionHistoryBinding(Object bindingComponent, View root, ConstraintLayout clBackground,
            ConstraintLayout clMain, ImageView imvNewsOptionLeftIcon, LoadingOverlayBinding loadingOverlay,
            RecyclerView rvSetting, TabLayout tabNews, Toolbar toolbarSetting, TextView tvSettingTitle) {
        super(bindingComponent, root, clBackground, clMain, imvNewsOptionLeftIcon, loadingOverlay, rvSetting, tabNews, toolbarSetting, tvSettingTitle);
    }
    public TransactionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0 is clMain as the root and slot 1 is clBackground; rvSetting, tabNews and
     * toolbarSetting come from the id-only slots 9, 6 and 5.
     */
    private TransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (LoadingOverlayBinding) bindings[4],
                (RecyclerView) bindings[9],
                (TabLayout) bindings[6],
                (Toolbar) bindings[5],
                (TextView) bindings[3]);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Links the overlay to this binding as its container before the first full rebind.
        setContainedBinding((ViewDataBinding) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

}
