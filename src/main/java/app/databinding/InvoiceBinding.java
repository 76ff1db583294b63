/*
 * Binds a header screen inherited from ComposeHeaderBinding. Six cached values (enabledState,
 * visible, buttonText, titleText, descriptionText, subtitleText) each have a dirty bit, and
 * executeBindings turns the dirty set into text, visibility and inset updates. Setters store a
 * value, set its bit and request a rebind; invalidateAll replaces the set with bit 128, which
 * every mask in executeBindings contains, so everything is reapplied. The included loading overlay
 * binding follows along: its invalidation, pending state, lifecycle owner and bindings are
 * forwarded from here. Empty titles and descriptions fall back to string resources.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import app.common2.ViewAnimator;
import app.binding.adapter.TextBindingAdapters;

public final class InvoiceBinding extends ComposeHeaderBinding {
    /**
     * Nine binding slots; slot 2 is the layout that includes loading_overlay, and that included
     * binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each bit gates one value in executeBindings: 1 overlay change, 2 enabledState, 4 visible, 8
     * buttonText, 16 titleText, 32 descriptionText, 64 subtitleText, 128 full rebind; reads and
     * writes happen under synchronized(this).
     */
    public long mDirtyFlags;
    /** The invoice-number text (slot 3), shown from buttonText. */
    public final TextView progressText;
    /** The message text (slot 4), shown from subtitleText. */
    public final TextView tvLogoutBody;

    static {
        sIncludes.setIncludes(2, new String[]{"loading_overlay"}, new int[]{7}, new int[]{R.layout.loading_overlay});
        SparseIntArray lViewsWithIds = new SparseIntArray();
        sViewsWithIds = lViewsWithIds;
        // ivFailed takes slot 8 so mapBindings finds it by id; no field of this class holds it.
        lViewsWithIds.put(R.id.ivFailed, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean enabledState = this.enabledState;
        Boolean visible = this.visible;
        String buttonText = this.buttonText;
        String titleText = this.titleText;
        String descriptionText = this.descriptionText;
        String subtitleText = this.subtitleText;
        // headerLayout gets the negated check while loadingBinding gets enabledState directly, so the
        // two views toggle in opposition.
        boolean hidden = (dirtyFlags & 130) != 0 ? !ViewDataBinding.safeUnbox(enabledState) : false;
        boolean temp;
        String invoiceText;
        // Bit 8 formats buttonText into the invoice_no resource string; a null buttonText still
        // goes through String.format, and the null check below makes setGone receive true.
        if ((dirtyFlags & 136) != 0) {
            temp = buttonText == null;
            invoiceText = String.format(this.progressText.getResources().getString(R.string.invoice_no), buttonText);
        } else {
            invoiceText = null;
            temp = false;
        }
        long titleFlags = dirtyFlags & 144;
        boolean titleEmpty;
        if (titleFlags != 0) {
            titleEmpty = TextUtils.isEmpty(titleText);
            if (titleFlags != 0) {
                dirtyFlags |= titleEmpty ? 2048 : 1024;
            }
        } else {
            titleEmpty = false;
        }
        long descriptionFlags = dirtyFlags & 160;
        boolean descriptionEmpty;
        if (descriptionFlags != 0) {
            descriptionEmpty = TextUtils.isEmpty(descriptionText);
            if (descriptionFlags != 0) {
                dirtyFlags |= descriptionEmpty ? 512 : 256;
            }
        } else {
            descriptionEmpty = false;
        }
        long subtitleFlags = dirtyFlags & 192;
        long descriptionTextFlags = dirtyFlags & 160;
        // Example: after setTitle("") only bit 32 is set; 32 & 160 is nonzero and isEmpty("") is
        // true, so buttonView gets the payment_fail_btn_back_to_payment string, while every other
        // mask ANDs 32 to zero and no other view changes.
        if (descriptionTextFlags != 0) {
            if (descriptionEmpty) {
                descriptionText = this.composeView.getResources().getString(R.string.payment_fail_btn_back_to_payment);
            }
        } else {
            descriptionText = null;
        }
        long titleTextFlags = dirtyFlags & 144;
        // A null or empty titleText becomes payment_fail_text_please_try_again, read through
        // titleView's resources.
        if (titleTextFlags != 0) {
            if (titleEmpty) {
                titleText = this.titleView.getResources().getString(R.string.payment_fail_text_please_try_again);
            }
        } else {
            titleText = null;
        }
        if ((dirtyFlags & 130) != 0) {
            // A null enabledState unboxes to false above, so hidden is true in that case.
            BindingAdapters.setVisible(this.headerLayout, hidden);
            BindingAdapters.setVisible(this.loadingBinding, enabledState);
        }
        if ((dirtyFlags & 128) != 0) {
            // Inset padding is applied only on a full rebind (bit 128), not when a single value
            // changes.
            ViewAnimator.applyInsetsPadding(this.headerLayout, true, true);
        }
        if ((dirtyFlags & 132) != 0) {
            BindingAdapters.setVisible(this.loadingBinding.getRoot(), visible);
        }
        if (descriptionTextFlags != 0) {
            TextViewBindingAdapter.setText(this.buttonView, descriptionText);
        }
        if (titleTextFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (subtitleFlags != 0) {
            TextBindingAdapters.setText(this.tvLogoutBody, subtitleText);
        }
        if ((dirtyFlags & 136) != 0) {
            TextBindingAdapters.setText(this.progressText, invoiceText);
            BindingAdapters.setGone(this.progressText, temp);
        }
        // Runs the overlay's own pending bindings on every pass, even when no bit of this binding
        // concerns it.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: earlier bits can be dropped because 128 already selects
            // every block.
            this.mDirtyFlags = 128;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the overlay binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding rebind = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 sits in no mask of executeBindings, so it only marks work as pending and
                // lets the next pass reach executeBindingsOn for the overlay.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * setTitle fills descriptionText under bit 32, which is shown in composeView, not titleText.
     */
    @Override
    public final void setTitle(String title) {
        // The value is rendered in buttonView; composeView only supplies the resources for its
        // empty-text fallback.
        this.descriptionText = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    public InvoiceBinding(Object bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ComposeView composeView, LoadingOverlayBinding loadingBinding, TextView titleView, TextView subtitleView, TextView descriptionView, TextView buttonView) {
        super(bindingComponent, root, headerLayout, bodyLayout, composeView, loadingBinding, titleView, subtitleView, descriptionView, buttonView);
        // Both fields are the parent's descriptionView and subtitleView under other names, not
        // separate views.
        this.progressText = descriptionView;
        this.tvLogoutBody = subtitleView;
    }
    public InvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 header, 0 body, 1 compose view, 7 overlay, 6 title, 4 subtitle, 3
        // description, 5 button; the tags then get cleared once mapping is done, and renumbering
        // the layout breaks these casts.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ComposeView) bindings[1],
                (LoadingOverlayBinding) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Marks the overlay as contained in this binding, so its rebind requests are routed
        // through here.
        setContainedBinding((ViewDataBinding) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /** Public here, so the payment failure screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
