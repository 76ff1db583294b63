/*
 * Binding for a settings screen with a toolbar and a toggle switch, whose only bound work is
 * window inset padding on the container. The constructor maps four slots and passes the container,
 * switch and toolbar to the base. It then registers on the root and triggers the first pass, where
 * bit 1 makes executeBindings() apply the padding. No observable field is watched.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;

public final class NotificationSettingBinding extends ToggleSettingsBinding {
    /**
     * Slot 1 is an id-mapped text view that is not passed on; slots 2 and 3 reach the base as
     * toolbar and switch.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tvNotification, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.swNotification, 3);
    }

    public NotificationSettingBinding(Object bindingComponent, View view, ConstraintLayout toggleContainer, SwitchCompat toggleSwitch, Toolbar toggleToolbar) {
        super(bindingComponent, view, toggleContainer, toggleSwitch, toggleToolbar);
    }
    public NotificationSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (SwitchCompat) bindings[3],
                (Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and the one executeBindings() tests, so each invalidateAll()
            // reapplies the padding.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 1 in this class, so padding is not reapplied on any other
        // path.
        if ((dirty & 1) != 0) {
            ViewAnimator.applyInsetsPadding(this.toggleContainer, true, false);
        }
    }
}
